/*
 * Shows the launch screen, fades in two logo images and later moves on to VDNavigationActivity.
 * Control passes through posted runnables: onCreate posts SplashStarter, animateSubText posts
 * SplashRunnable, and initAdsAndNavigate either hands navigation to an interstitial load through
 * the mobile ads SDK or posts a delayed start of the next screen. Within this class,
 * initAdsAndNavigate is called only from a granted permission result with request code 1. Back
 * closes the screen and calls AppExit.exit().
 */
package com.drasavik.whatsappstatussaver;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bing.studio.hdvideoplayer.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ui.SplashAdLoadCallback;
import app.ui.SplashRunnable;
import app.ui.SplashStarter;
import app.ui.ads.AdSettings;

import d.c.a.c.g_2;

import java.util.Map;

/**
 * Splash screen: fades in both logos, then hands control to SplashStarter after 20 ms; the move to
 * VDNavigationActivity is started from initAdsAndNavigate.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Filled from the layout in onCreate after setContentView; these fields are null before that.
     */
    public ImageView borderLogo, newLogo;

    public TextView headerText;
    public TextView subText;

    /**
     * Set to this on every onResume and not assigned anywhere else in this class.
     */
    public SplashActivity currentActivity;
    public d.g.b.c.a.z.a_2 interstitialAd;

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: finish() runs first, then AppExit.exit().
        finish();
        AppExit.exit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        subText = findViewById(R.id.txtSubSplash);
        headerText = findViewById(R.id.txtHeaderSplash);
        borderLogo = findViewById(R.id.imgBorderLogo);
        newLogo = findViewById(R.id.imgNewLogo);
        // Hides the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        ObjectAnimator borderFade = ObjectAnimator.ofFloat(borderLogo, View.ALPHA, 0f, 1f);
        borderFade.setDuration(500);
        borderFade.start();
        borderLogo.setVisibility(View.VISIBLE);

        ObjectAnimator newLogoFade = ObjectAnimator.ofFloat(newLogo, View.ALPHA, 0f, 1f);
        newLogoFade.setDuration(500);
        // Starts 10 ms after the border fade, so the two 500 ms fades run at 0–500 ms and 10–510
        // ms and overlap almost fully.
        newLogoFade.setStartDelay(10);
        newLogoFade.start();

        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // in onCreate, so SplashStarter runs on the UI thread 20 ms later.
        new Handler().postDelayed(new SplashStarter(this), 20);
    }
    /**
     * Both holders animate subText: it fades in while it slides up. SplashRunnable runs 1500 ms
     * after the 500 ms animation starts.
     */
    public void animateSubText(PropertyValuesHolder fadeIn, PropertyValuesHolder slideUp) {

        ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(subText, fadeIn, slideUp);

        animation.setDuration(500);
        subText.setVisibility(View.VISIBLE);
        animation.start();
        // The delay is counted from here, not from the animation's end: the animation ends at 500
        // ms and SplashRunnable runs at 1500 ms, which leaves a 1000 ms pause.
        new Handler().postDelayed(new SplashRunnable(this), 1500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array or a denied first result does nothing. Only index 0 is checked, so
        // any later permissions in the same request are ignored.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            Log.e("result", "Permission: " + permissions[0] + "was " + grantResults[0]);
            // A granted request with any other code is only logged. Code 1 starts the ad setup and
            // navigation.
            if (requestCode == 1)
                initAdsAndNavigate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
    }

    /**
     * With ads enabled and g_2.a() true, navigation is left to SplashAdLoadCallback. Every other
     * case opens VDNavigationActivity after a 2000 ms delay.
     */
    public void initAdsAndNavigate() {
        if (AdSettings.adsEnabled) {
            if (g_2.a())
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void a(InitializationStatus initializationStatus) {
                        // Logs each adapter's name with status.a() and status.c(), which the
                        // format string labels as description and latency. The logging does not
                        // change the flow.
                        Map<String, d.g.b.c.a.x.a_2> statusMap = initializationStatus.a();
                        for (String adapterClass : statusMap.keySet()) {
                            d.g.b.c.a.x.a_2 status = statusMap.get(adapterClass);
                            Log.d("MyApp", String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.a(), status.c()));
                        }

                        // The static a call on interstitialAd's type receives this activity, an ad
                        // unit string, a new AdRequest built from AdRequest.a_2, and a
                        // SplashAdLoadCallback that holds this activity.
                        d.g.b.c.a.z.a_2.a(SplashActivity.this, "ca-app-pub-3940256099942544/1033173712",
                                new AdRequest(new AdRequest.a_2()),
                                new SplashAdLoadCallback(SplashActivity.this));
                    }
                });
            else
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), VDNavigationActivity.class);
                        startActivity(intent);
                        // finish() takes the splash off the back stack, so pressing back on the
                        // next screen does not return here.
                        finish();
                    }
                }, 2000);
        } else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), VDNavigationActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
    }

}
