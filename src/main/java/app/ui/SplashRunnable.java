/*
 * Runnable wrapper that, when run, hands control to the stored SplashActivity's
 * initAdsAndNavigate.
 */
package app.ui;

import com.drasavik.whatsappstatussaver.SplashActivity;

public class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initAdsAndNavigate();
    }
}
