/*
 * Shows a splash screen: after the package-name self-check it styles a text view and plays one
 * shared animation on it and on an image. A background thread then waits about three seconds
 * before opening MainActivity and finishing this activity, so pressing back later does not return
 * here.
 */
package com.renlevel.chagini;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class SplashScreen extends AppCompatActivity {

    private ImageView iv;
    private TextView tv;

    String packagePart1= "com.r";
    String packagePart2= "enl";
    String packagePart3= "eve";
    String packagePart4= "l.cha";
    String packagePart5= "gini";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        String packageName = this.getPackageName();
        String packagecontrol= packagePart1+packagePart2+packagePart3+packagePart4+packagePart5;
                int result = packageName.compareTo(packagecontrol);
        // deliberately crash with a NullPointerException if the package name was changed
        if (result!=0){
            String hack=null;
            byte[] bytesarray= hack.getBytes();
        }

            // Built with the application context and declared final so the anonymous thread below
            // can use it.
            final Intent myintent = new Intent(getApplicationContext(), MainActivity.class);
        tv = findViewById(R.id.tv);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/cairosemiBold.ttf");
        tv.setTypeface(myCustomFont);
        iv = findViewById(R.id.iv);
        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.mytransition);
        tv.startAnimation(myanim);
        iv.startAnimation(myanim);
        // The sleep runs on this worker thread, not the UI thread, so the animation keeps playing
        // during the wait.
        Thread timer = new Thread(){
            public void run(){
                try{
                    sleep(3000);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }finally {
                    startActivity(myintent);
                    finish();
                }
            }
        };
        timer.start();

    }
}
