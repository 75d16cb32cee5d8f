/*
 * Exercises SplashActivity's routes to the home screen under Robolectric's paused main looper,
 * advancing the clock with idle() to check when VDNavigationActivity starts and that the splash
 * finishes with it. Timing rests on the ad classes under stubs: an interstitial load posts a
 * no-fill error, so with ads on home opens after the splash delay and that callback. With ads off,
 * home opens after a plain 2000 ms wait. A loaded ad is simulated by handing an i30 straight to
 * SplashAdLoadCallback, whose full-screen callback then decides when to navigate. Back press,
 * permission results and StartActivity's layout are covered as well.
 */
package com.drasavik.whatsappstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;

import com.bing.studio.hdvideoplayer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import app.ui.SplashAdLoadCallback;
import app.ui.ads.AdSettings;
import d.g.b.c.a.a_2;
import d.g.b.c.h.a.i30;
import d.g.b.c.h.a.xq;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @After
    public void adsOn() {
        // Restores the static ads flag that adsOffOpensHomeAfter2000ms clears.
        AdSettings.adsEnabled = true;
    }

    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void idle(long millis) {
        // idleFor moves the paused looper's clock forward and runs every task due by then, so
        // idle(0) runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertOpenedHome(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Home must be the next launch and the splash must be finishing, so every route closes the
        // splash.
        assertEquals(VDNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsOnNoFillOpensHomeAfterTheTextsAnimate() {
        // The start time is taken before setup, so the wait below is measured from creation rather
        // than from when setup returns.
        long created = SystemClock.uptimeMillis();
        SplashActivity activity = splash();
        assertEquals(View.VISIBLE, activity.borderLogo.getVisibility());
        assertEquals(View.VISIBLE, activity.headerText.getVisibility());
        assertEquals(View.VISIBLE, activity.subText.getVisibility());
        // SplashRunnable runs 1500 ms after SplashStarter (20 ms), the ad stand-in answers no fill
        // and SplashAdLoadCallback opens home.
        idle(created + 1500 - SystemClock.uptimeMillis());
        // At 1500 ms the run due at 20 + 1500 = 1520 ms is still pending, so nothing has started
        // yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Another 200 ms reaches about 1700 ms, past that run and the no-fill callback it leads
        // to, so home is started.
        idle(200);
        assertOpenedHome(activity);
        // After a no-fill answer no interstitial is kept.
        assertNull(activity.interstitialAd);
    }

    @Test
    public void adsOffOpensHomeAfter2000ms() {
        AdSettings.adsEnabled = false;
        SplashActivity activity = splash();
        // The call is made after the flag is off, and home must open exactly 2000 ms later: 1999
        // ms starts nothing and one more millisecond does.
        activity.initAdsAndNavigate();
        idle(1999);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1);
        assertOpenedHome(activity);
    }

    @Test
    public void loadedAdIsShownThenDismissedOrFailedOpensHome() {
        // Runs once with the ad dismissed and once with it failing to show, and both runs must end
        // on home.
        for (boolean dismissed : new boolean[]{true, false}) {
            SplashActivity activity = splash();
            final xq[] attached = new xq[1];
            // The i30's channel lambda keeps the xq the splash attaches, so the test can fire the
            // full-screen events by hand.
            i30 ad = new i30(callback -> attached[0] = callback);
            // The Object cast selects the loaded-ad overload a(Object) rather than the failure
            // overload a(m).
            new SplashAdLoadCallback(activity).a((Object) ad);
            assertSame(ad, activity.interstitialAd);
            // A loaded ad alone must not navigate; the splash waits for the ad's outcome.
            assertNull(shadowOf(activity).getNextStartedActivity());
            if (dismissed) {
                attached[0].a();
            } else {
                // An error with code 0 must lead to home just as dismissal does.
                attached[0].a(new a_2(0, "not shown", "test"));
            }
            assertOpenedHome(activity);
            // The ad reference is dropped after either outcome.
            assertNull(activity.interstitialAd);
        }
    }

    @Test
    public void backFinishesAndEndsTheProcess() {
        // ShadowProcess keeps its record of killed pids in static state, so it is cleared first to
        // avoid counting a kill from another test.
        ShadowProcess.clearKilledProcesses();
        SplashActivity activity = splash();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back must both finish the activity and kill the app's own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void permissionResultNavigatesOnlyWhenCode1IsGranted() {
        SplashActivity activity = splash();
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // A denied result, empty arrays and a different request code must all be ignored, and the
        // empty call must not throw.
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        activity.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        // idle(0) runs anything already posted, so a navigation queued by these results would show
        // up here.
        idle(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Only request code 1 with a granted result opens home.
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(0);
        assertOpenedHome(activity);
    }

    @Test
    public void startActivityShowsItsLayout() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // The content root must hold a single view group whose first child is a TextView showing
        // app_name.
        assertEquals(1, ((android.view.ViewGroup) content).getChildCount());
        assertEquals(activity.getString(R.string.app_name),
                ((android.widget.TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) content).getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
