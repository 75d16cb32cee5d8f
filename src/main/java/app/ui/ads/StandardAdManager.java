/*
 * When the ad flag is on at construction, calls a_2.a with the activity, a fixed unit string, a
 * new AdRequest and a b_2 callback. That callback casts what it receives to a_2 and calls a on it
 * with the same activity.
 */
package app.ui.ads;

import com.drasavik.whatsappstatussaver.VDNavigationActivity;
import com.google.android.gms.ads.AdRequest;

import d.g.b.c.a.z.a_2;
import d.g.b.c.a.z.b_2;

/**
 * Ad mode "0": when ads are on, loads an interstitial for the home screen and shows it once loaded.
 */
public class StandardAdManager {
    public final VDNavigationActivity activity;

    public StandardAdManager(final VDNavigationActivity activity) {
        this.activity = activity;
        // With the flag off nothing is requested and the callback never runs.
        if (AdSettings.adsEnabled) {
            a_2.a(activity, "ca-app-pub-3940256099942544/1033173712", new AdRequest(new AdRequest.a_2()), new b_2() {
                @Override
                public void a(Object interstitialAd) {
                    ((a_2) interstitialAd).a(activity);
                }
            });
        }
    }
}
