/*
 * Runnable that reveals the splash header and hands the activity two property animations to run
 * together on the sub text.
 */
package app.ui;

import android.animation.PropertyValuesHolder;
import android.view.View;

import com.drasavik.whatsappstatussaver.SplashActivity;

/**
 * Shows the splash header, then lets the sub text fade in while it slides up into place.
 */
public class SplashStarter implements Runnable {

    public final SplashActivity activity;

    public SplashStarter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.headerText.setVisibility(View.VISIBLE);
        // The sub text goes from alpha 0 to 1 while its Y offset goes from 100 pixels below its
        // place to 0.
        activity.animateSubText(PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 100f, 0f));
    }
}
