/*
 * Checks what VDApp's startup sets up. Robolectric creates the application and runs onCreate
 * before the test body, so the first asserts read that startup: the static instance, an intent
 * aimed at DownloadManager and a theme preference defaulting to 0. It then checks that a later
 * start keeps a stored theme, and that inflated screens get the default font.
 */
package com.drasavik.whatsappstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.drasavik.whatsappstatussaver.download_feature.DownloadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VDAppTest {
    @Test
    public void startSetsInstanceIntentThemeAndFont() {
        VDApp app = (VDApp) RuntimeEnvironment.getApplication();
        assertSame(app, VDApp.instance);
        assertEquals(DownloadManager.class.getName(), app.downloadIntent.getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Using -1 as the fallback tells a missing key apart from the stored default 0.
        assertEquals(0, prefs.getInt("theme", -1));

        // An existing choice is kept on the next start.
        prefs.edit().putInt("theme", 2).commit();
        // Runs startup a second time against the stored value 2, which must survive.
        app.onCreate();
        assertEquals(2, prefs.getInt("theme", -1));

        // Views of a screen inflated through the font interceptor get the default font.
        VDNavigationActivity home = Robolectric.buildActivity(VDNavigationActivity.class).setup().get();
        TextView title = home.findViewById(com.bing.studio.hdvideoplayer.R.id.tv_card_title);
        assertEquals("fonts/Roboto-Light.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
    }
}
