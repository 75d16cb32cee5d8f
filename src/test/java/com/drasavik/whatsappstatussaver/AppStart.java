/*
 * Launches the app under Robolectric from the launcher intent the package manager resolves, then
 * repeatedly advances the main looper and follows any activity the current screen started. This
 * reaches the screen a user would land on after the splash. Finally it prints that screen's class
 * and the visible text in its view tree.
 */
package com.drasavik.whatsappstatussaver;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host (Robolectric) as a user would: the launcher activity that the manifest
 * names, the splash run to its end, then the screen it opens. Prints that screen and what it shows.
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this starts wherever the
        // app itself starts.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = launch(launch);
        // At most five hops of 3 simulated seconds each, so a chain of screens that keeps starting
        // others still ends.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Reads the next intent the current screen started during that idle time.
            Intent next = shadowOf(screen).getNextStartedActivity();
            // No new activity means the current screen is where the app settles.
            if (next == null) break;
            screen = launch(next);
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "  ");
        assertNotNull(screen);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The component's class name is loaded reflectively; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started " + type.getSimpleName());
        // setup() drives the activity through create, start, resume and making it visible, passing
        // the intent so extras reach onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // GONE and INVISIBLE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only TextViews with non-empty text are printed, which includes buttons and edit fields.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order with the same indent throughout, so the output is a flat
            // list of texts.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
