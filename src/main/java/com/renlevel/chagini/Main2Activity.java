/*
 * Shows the second screen: after two startup self-checks it loads a banner and an interstitial ad,
 * styles the text and buttons with a bundled font, and plays a video from the app's raw resources.
 * The share button gets its listener in onCreate. bttnClick1, bttnClick2 and bttnClick3 take a
 * View and nothing in this file registers them, so they are reached from outside it, such as from
 * a layout onClick attribute. The share listener reads sharebody, a field set during construction,
 * so it already holds its text before onCreate runs.
 */
package com.renlevel.chagini;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main2Activity extends AppCompatActivity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    TextView t;
    Button bttn1, bttn2, bttn3;
    ImageButton shareButton;
    VideoView vv;
    MediaController mediaC;
    Intent shareintent;

    /**
     * Split pieces of two strings that onCreate joins back together; the package parts and ad-unit
     * parts are interleaved here, and only their order within each group matters.
     */
    String adUnitPart1= "ca-";
    String adUnitPart2= "app-p";
    String packagePart1 = "com.r";
    String adUnitPart3= "ub-00";
    String adUnitPart4= "0000";
    String packagePart2= "enl";
    String adUnitPart5= "000";
    String adUnitPart6= "00";
    String packagePart3= "eve";
    String adUnitPart7= "00000";
    String adUnitPart8= "/0000";
    String packagePart4= "l.cha";
    String adUnitPart9= "000";
    String packagePart5= "gini";
    String adUnitPart10= "000";
    /**
     * Interstitial ad unit id, compared in onCreate with adUnitPart1 through adUnitPart10 joined
     * in order, and also the id given to the interstitial, so changing this or any single part
     * alone makes the check fail.
     */
    String inter= "ca-app-pub-0000000000000000/0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        String packageName = this.getPackageName();
        String packagecontrol= packagePart1+packagePart2+packagePart3+packagePart4+packagePart5;
        // compareTo returns 0 only for identical strings, so any difference in case, length or
        // characters takes the branch below.
        int result = packageName.compareTo(packagecontrol);
        // deliberately crash with a NullPointerException if the package name was changed
        if (result!=0){
            String hack=null;
            byte[] bytesarray= hack.getBytes();
        }

        // Joins all ten ad-unit parts in numeric order; the result must match inter character for
        // character.
        int idControl = inter.compareTo(adUnitPart1+adUnitPart2+adUnitPart3+adUnitPart4+adUnitPart5+adUnitPart6+adUnitPart7+adUnitPart8+adUnitPart9+adUnitPart10);
        // deliberately crash with a NullPointerException if the ad unit id was changed
        if (idControl!=0){
            String hack=null;
            byte[] bytesarray= hack.getBytes();
        }


        // The ads SDK is initialized before any ad request; the banner view comes from the layout
        // while the interstitial is built in code.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        t = findViewById(R.id.text1);
        // The font is loaded once from assets and reused for the title and all three buttons.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/cairosemiBold.ttf");
        t.setTypeface(myCustomFont);

        bttn1 = findViewById(R.id.bttn_2_1);
        bttn1.setTypeface(myCustomFont);

        bttn2 = findViewById(R.id.bttn_2_2);
        bttn2.setTypeface(myCustomFont);

        bttn3 = findViewById(R.id.bttn_3_1);
        bttn3.setTypeface(myCustomFont);

        shareButton = findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new send intent is built on each click and stored in the shareintent field,
                // replacing the previous one.
                shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_SUBJECT, "My App");
                shareintent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // createChooser asks the user to pick the target app each time instead of using a
                // default handler.
                startActivity(Intent.createChooser(shareintent, "المشاركة عبر"));
            }
        });

        vv = findViewById(R.id.vv);
        mediaC = new MediaController(this);

        // Builds an android.resource URI from the package name written in the string and the
        // numeric id of R.raw.loading, so the video is read from the app's raw resources.
        Uri videopath = Uri.parse("android.resource://com.renlevel.chagini/" + R.raw.loading);
        vv.setVideoURI(videopath);
        vv.requestFocus();
        // The controller is attached and anchored to the video view so its playback controls show
        // over it; start then begins playback at once.
        vv.setMediaController(mediaC);
        mediaC.setAnchorView(vv);
        vv.start();

    }




    /**
     * Share text: the same line used as the exit dialog title, a newline, then the app's store
     * page link.
     */
    String sharebody= "شاقني شاقني يا غزال ولعتني\nhttps://play.google.com/store/apps/details?id=com.renlevel.chagini";

    public void bttnClick2 (View view){

        // Opens the app's store page in whatever activity handles ACTION_VIEW for this https link.
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.renlevel.chagini"));
        startActivity(rate);

    }

    public void bttnClick3 (View view){

        // Same as bttnClick2 but opens the developer's store listing.
        Intent otherapp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=renlevel"));
        startActivity(otherapp);

    }


    public void bttnClick1 (View view){

        // Exit confirmation: the title repeats the first line of sharebody and the message asks
        // whether the user really wants to leave.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("شاقني شاقني يا غزال ولعتني");
        alert.setMessage("هل حقا تريد الخروج؟");
        alert.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                // moveTaskToBack(true) sends the whole task back even if this is not the root
                // activity; the process is then killed, so System.exit is reached only if
                // killProcess returns.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        });

        alert.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // With false the task moves back only if this activity is the task's root;
                // otherwise nothing moves and the dialog simply closes.
                moveTaskToBack(false);

            }
        });

        AlertDialog al = alert.create();
        al.show();
    }
}
