package app.ui;

import android.content.Intent;
import android.util.Log;

import com.drasavik.whatsappstatussaver.VDNavigationActivity;

import d.g.b.c.a.a_2;
import d.g.b.c.a.l;

/**
 * Full-screen ad callbacks for the splash. A dismissed ad and an ad that fails to show both start
 * VDNavigationActivity and finish the splash, so the user moves on either way.
 */
public class InterstitialCallback extends l {
    public final SplashAdLoadCallback owner;
    public InterstitialCallback(SplashAdLoadCallback owner) {
        this.owner = owner;
    }
    @Override
    public void a() {
        Intent intent = new Intent(owner.activity.getApplicationContext(), VDNavigationActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void a(a_2 adError) {
        // Same navigation as on dismissal. The stored ad is cleared in both cases.
        Intent intent = new Intent(owner.activity.getApplicationContext(), VDNavigationActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void b() {
        Log.d("TAG", "The ad was shown.");
    }
}
