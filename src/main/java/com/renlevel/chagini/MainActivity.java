/*
 * Shows the entry screen: it repeats the package-name and ad-id self-checks, loads a banner and an
 * interstitial, and applies the bundled font. check1 and bttnClick1 take a View and are not
 * registered in this file. bttnClick1 opens Main2Activity only while the checkbox is ticked. Each
 * check1 call shows the interstitial if it is ready, then replaces it with a fresh one that starts
 * loading.
 */
package com.renlevel.chagini;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    TextView t;
    Button bttn1;
    CheckBox checkbox;

    String packagePart1= "com.r";
    String adUnitPart1= "ca-";
    String adUnitPart2= "app-p";
    String packagePart2= "enl";
    String adUnitPart3= "ub-00";
    String packagePart3= "eve";
    String adUnitPart4= "0000";
    String adUnitPart5= "000";
    String packagePart4= "l.cha";
    String adUnitPart6= "00";
    String packagePart5= "gini";
    String adUnitPart7= "00000";
    String inter= "ca-app-pub-0000000000000000/0000000000";
    String adUnitPart8= "/0000";
    String adUnitPart9= "000";
    String adUnitPart10= "000";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String packageName = this.getPackageName();
        String packagecontrol= packagePart1+packagePart2+packagePart3+packagePart4+packagePart5;
        int result = packageName.compareTo(packagecontrol);
        // deliberately crash with a NullPointerException if the package name was changed
        if (result!=0){
            String hack=null;
            byte[] bytesarray= hack.getBytes();
        }

        // The ad-unit parts are declared out of order above but joined here by number, so this
        // joined order is what must match inter.
        int idControl = inter.compareTo(adUnitPart1+adUnitPart2+adUnitPart3+adUnitPart4+adUnitPart5+adUnitPart6+adUnitPart7+adUnitPart8+adUnitPart9+adUnitPart10);
        // deliberately crash with a NullPointerException if the ad unit id was changed
        if (idControl!=0){
            String hack=null;
            byte[] bytesarray= hack.getBytes();
        }


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        t = findViewById(R.id.text1);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/cairosemiBold.ttf");
        t.setTypeface(myCustomFont);

        bttn1 = findViewById(R.id.bttn_1_1);
        bttn1.setTypeface(myCustomFont);

        checkbox = findViewById(R.id.checkboxplay);
        checkbox.setTypeface(myCustomFont);

    }

    public void check1 (View view){

        // show is called only once loading has finished; otherwise this tap shows nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        // A new interstitial replaces the old one on every tap, shown or not, so a fresh ad is
        // loading for the next tap; bttnClick1 then sees this newest instance.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        checkbox.isChecked();
    }

    public void bttnClick1 (View view){

        // With the box unticked the click does nothing.
        if (checkbox.isChecked()){
            Intent myintent = new Intent(this, Main2Activity.class);
            startActivity(myintent);

            // The ad is offered only after the next screen has been requested, and only if the
            // instance last created in check1 or onCreate has finished loading.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }

        }

    }
}
