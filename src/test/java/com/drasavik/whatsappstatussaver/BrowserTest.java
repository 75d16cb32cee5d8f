/*
 * Robolectric tests that drive MainActivity through its intent extras, the site grid, the main
 * menu, the settings fragment and the history fragment. Helpers build the activity and drain the
 * main looper. They also report page finishes to the registered WebViewClient by hand and click
 * rows of the latest popup, so each test runs as a user sequence with assertions on container
 * visibility and started intents.
 */
package com.drasavik.whatsappstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.videoplayer.VideoListing.activity.presenter.VideoListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.history.HistoryFragment;
import app.ui.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * A null extra starts the activity with no extras, so the home part shows.
     */
    private static MainActivity browser(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (extra != null) intent.putExtra(extra, value);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs work posted during setup before the test looks at the views.
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, such as fragment commits and popup display.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The activity's own WebView, reached through its BrowserManager.
     */
    private static WebView webView(MainActivity activity) {
        return activity.browserManager.webView;
    }

    /**
     * Checks the last loaded URL and that only the browser container is visible.
     */
    private static void assertBrowserShows(MainActivity activity, String url) {
        assertEquals(url, shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.browserContainer.getVisibility());
        assertEquals(View.GONE, activity.homeContainer.getVisibility());
        assertEquals(View.GONE, activity.fragmentContainer.getVisibility());
    }

    /** The page finishes loading, as the WebView reports it. */
    private static void finishLoading(MainActivity activity, String url) throws InterruptedException {
        // The shadow WebView only records the load, so the finish is reported to the client by
        // hand.
        webView(activity).loadUrl(url);
        // Calling the client reached through the shadow runs BrowserManager.onPageFinished, which
        // writes the history row.
        shadowOf(webView(activity)).getWebViewClient().onPageFinished(webView(activity), url);
        // Visits are stamped in milliseconds; 2 ms apart gives each a distinct time, and the
        // newest-first order checked later relies on that.
        Thread.sleep(2);
    }

    private static void clickPopupItem(int index) {
        // Lets the popup show before it is looked up.
        idle();
        // The most recently shown PopupWindow holds the menu as a ListView.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        // Clicks the row at index as a user tap would, then idles so the handler's effects land.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        idle();
    }

    @Test
    public void urlExtraOpensThePageAndTheOwnGridLoadsInPlace() {
        // A URL extra opens the browser directly on that page.
        MainActivity activity = browser("url", "https://facebook.com");
        assertBrowserShows(activity, "https://facebook.com");

        // No extra shows the home part with the site grid.
        activity = browser(null, null);
        assertEquals(View.VISIBLE, activity.homeContainer.getVisibility());
        assertEquals(View.GONE, activity.browserContainer.getVisibility());
        RecyclerView grid = activity.findViewById(R.id.rvVideoSitesList);
        // The fourth tile (index 3) loads its site in place instead of starting another screen.
        grid.getChildAt(3).performClick();
        assertBrowserShows(activity, "https://twitter.com");
        // The tile also writes the URL into the search bar, which stays visible.
        assertEquals("https://twitter.com", ((EditText) activity.findViewById(R.id.et_search_bar)).getText().toString());
        assertTrue(activity.findViewById(R.id.et_search_bar).isShown());
        // The WebView's history was cleared on the way, as resetBrowser does.
        assertTrue(shadowOf(webView(activity)).wasClearHistoryCalled());
        // No activity was started for the tile.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void whatsappWithoutTheAppTellsTheUser() {
        // Robolectric has no launch intent for the other app's package, so the not-installed toast
        // shows and nothing starts.
        MainActivity activity = browser("url", "Whatsapp");
        // The toast text must be the whatsapp_not_installed string.
        assertEquals(activity.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadsExtraOpensTheDownloadsScreen() {
        // The downloads value starts VideoListingActivity on top of the browser.
        MainActivity activity = browser("navigate", "downloads");
        assertEquals(VideoListingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuItemsAndSettings() {
        MainActivity activity = browser("url", "https://www.dailymotion.com");
        // Expected data strings for menu items 1 to 3: the privacy link, then the store scheme
        // twice, since nothing throws ActivityNotFoundException here and the web fallback is never
        // used.
        String[] views = {activity.getString(R.string.privacy_policy_link), "market://details?id=com.bing.studio.hdvideoplayer",
                "market://details?id=com.bing.studio.hdvideoplayer"};
        // The menu icon must be on screen before it is clicked.
        assertTrue(activity.findViewById(R.id.iv_main_menu).isShown());
        for (int i = 1; i <= 3; i++) {
            activity.findViewById(R.id.iv_main_menu).performClick();
            // Each click needs a fresh popup, since a row click closes the previous one.
            clickPopupItem(i);
            assertEquals(views[i - 1], shadowOf(activity).getNextStartedActivity().getDataString());
        }
        activity.findViewById(R.id.iv_main_menu).performClick();
        clickPopupItem(4);
        // Item 4 starts a share intent.
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.iv_main_menu).performClick();
        // Item 0 shows the settings fragment over the browser.
        clickPopupItem(0);
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(View.VISIBLE, activity.fragmentContainer.getVisibility());
        assertEquals(View.GONE, activity.browserContainer.getVisibility());
        // The sound switch starts checked when nothing is stored.
        Switch sound = settings.settingsView.findViewById(R.id.soundSwitch);
        assertTrue(sound.isChecked());
        // Unchecking writes soundON as false into the "settings" preferences at once.
        sound.setChecked(false);
        assertFalse(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("soundON", true));
        settings.settingsView.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(views[0], shadowOf(activity).getNextStartedActivity().getDataString());
        settings.settingsView.findViewById(R.id.moreApp).performClick();
        assertEquals(views[1], shadowOf(activity).getNextStartedActivity().getDataString());
        settings.settingsView.findViewById(R.id.shareApp).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());

        // The fragment's back button removes it and clears the activity's callback reference.
        settings.settingsView.findViewById(R.id.btn_settings_back).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        assertNull(VDApp.instance.mainActivityRef);
        // pageOpen is still true, so the browser comes back with the same page.
        assertBrowserShows(activity, "https://www.dailymotion.com");

        // Opened again, the stored choice shows.
        MainActivity.openSettings(activity);
        // Runs the commit so findFragmentById sees the new fragment.
        idle();
        settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertFalse(((Switch) settings.settingsView.findViewById(R.id.soundSwitch)).isChecked());
        // The stored sound choice shows as off, while vibrate, never changed, keeps its default of
        // on.
        assertTrue(((Switch) settings.settingsView.findViewById(R.id.vibrateSwitch)).isChecked());
    }

    /**
     * Shows a new history fragment and returns it once the commit has run.
     */
    private static HistoryFragment history(MainActivity activity) {
        activity.showFragment(new HistoryFragment());
        idle();
        return (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static String[] rows(HistoryFragment fragment) {
        RecyclerView list = fragment.historyList;
        String[] urls = new String[list.getAdapter().getItemCount()];
        // Counts rows from the adapter but reads URLs from the fragment's history list, so it
        // expects both to hold the same items.
        for (int i = 0; i < urls.length; i++) urls[i] = fragment.history.get(i).url;
        return urls;
    }

    @Test
    public void historyListsSearchesDeletesAndOpensVisits() throws Exception {
        // The extra's own page is never reported finished, so it never enters the history.
        MainActivity activity = browser("url", "https://twitter.com");
        // Three finished pages become three history rows.
        finishLoading(activity, "https://twitter.com/home");
        finishLoading(activity, "https://facebook.com/videos");
        finishLoading(activity, "https://www.dailymotion.com/cats");
        // resetBrowser's blank page is no visit.
        activity.browserManager.resetBrowser();
        // Reports the blank page's finish by hand, as the WebView would after resetBrowser.
        shadowOf(webView(activity)).getWebViewClient().onPageFinished(webView(activity), "about:blank");

        // Opening history hides the browser container.
        HistoryFragment fragment = history(activity);
        assertEquals(View.GONE, activity.browserContainer.getVisibility());
        // Newest first: the last finished page heads the list.
        assertArrayEquals(new String[]{"https://www.dailymotion.com/cats", "https://facebook.com/videos", "https://twitter.com/home"}, rows(fragment));

        // Search runs only while a view has focus.
        shadowOf(activity).setCurrentFocus(fragment.searchText);
        // Non-blank text shows the search cancel button, through the same trim check as the home
        // search bar.
        fragment.searchText.setText("face");
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.history_search_cancel).getVisibility());
        // The search icon filters the list to matching visits.
        fragment.rootView.findViewById(R.id.historySearchIcon).performClick();
        assertArrayEquals(new String[]{"https://facebook.com/videos"}, rows(fragment));
        // Cancel clears the filter and brings back all three rows.
        fragment.rootView.findViewById(R.id.history_search_cancel).performClick();
        assertEquals(3, rows(fragment).length);

        // Measuring and laying out makes the RecyclerView create its row views, 480 by 800 pixels.
        fragment.historyList.measure(0, 0);
        fragment.historyList.layout(0, 0, 480, 800);
        // The second row is the middle visit.
        View second = fragment.historyList.getChildAt(1);
        second.findViewById(R.id.row_history_menu).performClick();
        // Menu item 1 copies the row's URL and shows the copy message.
        clickPopupItem(1);
        assertEquals(activity.getString(R.string.copy_msg), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds that row's URL.
        assertEquals("https://facebook.com/videos", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        second.findViewById(R.id.row_history_menu).performClick();
        // Item 2 deletes the visit, leaving two rows.
        clickPopupItem(2);
        assertArrayEquals(new String[]{"https://www.dailymotion.com/cats", "https://twitter.com/home"}, rows(fragment));

        // Tapping a row opens its URL in the browser and hides the fragment.
        fragment.historyList.getChildAt(1).performClick();
        assertBrowserShows(activity, "https://twitter.com/home");

        // Back closes the history fragment, then leaves the screen.
        activity.onBackPressed();
        // Runs the fragment removal queued by the first Back.
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        // The first Back only closed the fragment.
        assertFalse(activity.isFinishing());
        // With no fragment registered, the second Back falls through to the default handling and
        // finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A new activity reads the same database file, so the deletion persisted and two rows
        // remain.
        activity = browser("navigate", "history");
        fragment = (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(2, rows(fragment).length);
        // Deleting a search's only hit keeps the search bar while other visits remain.
        shadowOf(activity).setCurrentFocus(fragment.searchText);
        // Typing "twit" leaves one match once the search icon is pressed.
        fragment.searchText.setText("twit");
        fragment.rootView.findViewById(R.id.historySearchIcon).performClick();
        fragment.historyList.measure(0, 0);
        fragment.historyList.layout(0, 0, 480, 800);
        fragment.historyList.getChildAt(0).findViewById(R.id.row_history_menu).performClick();
        // Deletes the only match through the row menu.
        clickPopupItem(2);
        // The search bar stays visible because visits remain outside the filter.
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.historySearchBar).getVisibility());
        // The no-history view stays INVISIBLE for the same reason.
        assertEquals(View.INVISIBLE, fragment.rootView.findViewById(R.id.llNoHistory).getVisibility());
        fragment.rootView.findViewById(R.id.history_search_cancel).performClick();
        assertArrayEquals(new String[]{"https://www.dailymotion.com/cats"}, rows(fragment));
        // Deletes every visit at once.
        fragment.rootView.findViewById(R.id.btn_delete_history).performClick();
        assertEquals(0, rows(fragment).length);
        // With nothing left, the no-history view shows and the search bar hides.
        assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.llNoHistory).getVisibility());
        assertEquals(View.INVISIBLE, fragment.rootView.findViewById(R.id.historySearchBar).getVisibility());
        // Another fresh activity finds the table empty, so the clearing persisted.
        assertEquals(0, history(browser(null, null)).history.size());
    }

    /**
     * Forwards to JUnit's array check, so every comparison in this class goes through one String[]
     * signature.
     */
    private static void assertArrayEquals(String[] expected, String[] actual) {
        org.junit.Assert.assertArrayEquals(expected, actual);
    }
}
