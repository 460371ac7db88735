/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package com.renlevel.chagini;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.renlevel.chagini.permission.C2D_MESSAGE";
    }
}
