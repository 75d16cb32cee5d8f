/*
 * Sets the diamond animation's visibility once, from the ad flag, when constructed.
 */
package app.ui.ads;

import android.view.View;

import com.drasavik.whatsappstatussaver.VDNavigationActivity;

/**
 * Any other ad mode: the diamond animation is the home screen's ad slot, shown only while ads are on.
 */
public class AlternativeAdManager {
    public final VDNavigationActivity activity;

    public AlternativeAdManager(VDNavigationActivity activity) {
        this.activity = activity;
        // The flag is read only here, so switching it off later does not hide an animation already
        // shown.
        activity.diamondAnimation.setVisibility(AdSettings.adsEnabled ? View.VISIBLE : View.GONE);
    }
}
