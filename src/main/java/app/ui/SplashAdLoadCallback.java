/*
 * Shares its SplashActivity with InterstitialCallback, which reaches it through the activity field
 * to start navigation and clear interstitialAd. The ad stored here is therefore cleared only by a
 * load failure or by that callback.
 */
package app.ui;

import android.content.Intent;
import android.os.RemoteException;

import com.drasavik.whatsappstatussaver.VDNavigationActivity;
import com.drasavik.whatsappstatussaver.SplashActivity;

import d.g.b.c.a.m;
import d.g.b.c.a.y.b.g1;
import d.g.b.c.a.z.a_2;
import d.g.b.c.a.z.b_2;
import d.g.b.c.h.a.i30;
import d.g.b.c.h.a.qr;
import d.g.b.c.h.a.xq;

/**
 * Load result for the splash interstitial. On failure the user goes straight to
 * VDNavigationActivity. On success the ad is stored on the activity and InterstitialCallback is
 * attached to it.
 */
public class SplashAdLoadCallback extends b_2 {
    public final SplashActivity activity;
    public SplashAdLoadCallback(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(m loadAdError) {
        activity.interstitialAd = null;
        Intent intent = new Intent(activity.getApplicationContext(), VDNavigationActivity.class);
        activity.startActivity(intent);
        // Finishing the splash after starting navigation keeps it off the back stack.
        activity.finish();
        // The text is assembled from the error's c, a and b fields in that order.
        String error =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.c, loadAdError.a, loadAdError.b);
    }

    @Override
    public void a(Object interstitialAd) {
        a_2 ad = (a_2) interstitialAd;
        activity.interstitialAd = ad;
        ad.a(activity);
        InterstitialCallback callback = new InterstitialCallback(this);
        i30 loadedAd = (i30) ad;
        try {
            qr adListener = loadedAd.c;
            // When the field is null, the InterstitialCallback built above is never passed on.
            if (adListener != null) {
                adListener.a(new xq(callback));
            }
        } catch (RemoteException e) {
            g1.e("#007 Could not call remote method.", e);
        }
    }
}
