/*
 * Drives the home screen, VDNavigationActivity, under Robolectric and checks each control by
 * reading the intents it starts. Each test builds a fresh activity with home(), performs clicks or
 * back presses, and pulls the launched intents in order with next(). Each intent is then matched
 * as one of three kinds: the in-app browser MainActivity with a url or navigate extra, a VIEW
 * intent for a link, or a plain-text share. Store links are expected to use the market scheme, and
 * the web URL only when nothing can open the market link. The static AdSettings.adsEnabled flag is
 * shared by all tests and is reset after each one.
 */
package com.drasavik.whatsappstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.videoplayer.VideoListing.activity.presenter.VideoListingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import app.ui.ads.AdSettings;
import app.ui.ads.AlternativeAdManager;
import d.g.b.c.a.b0.b_2;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Both links name the same package. Rating normally opens STORE, while the share text and the
     * no-market fallback use WEB_STORE.
     */
    private static final String STORE = "market://details?id=com.bing.studio.hdvideoplayer";
    private static final String WEB_STORE = "https://play.google.com/store/apps/details?id=com.bing.studio.hdvideoplayer";

    @After
    public void adsOn() {
        // The flag is static, so without this reset a test that switches ads off would leave them
        // off for whichever test runs next.
        AdSettings.adsEnabled = true;
    }

    private static VDNavigationActivity home() {
        // setup() runs create, start, post-create, resume and visible, so views are laid out and
        // the grid has children by the time a test reads them.
        return Robolectric.buildActivity(VDNavigationActivity.class).setup().get();
    }

    private static Intent next(VDNavigationActivity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk through
        // the launches in order. It gives null when nothing was started, and the asserts below
        // would then fail with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, String extra, String value, Intent intent) {
        // Only the target class name and one string extra are checked. A missing extra reads as
        // null and fails against a non-null expected value.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static void assertShare(Intent intent) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the share_msg resource, a newline, then the web store URL rather than
        // the market link.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_msg) + "\n" + WEB_STORE, text);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void gridHasOneColumnPer100dpAndEvenSpacing() {
        VDNavigationActivity activity = home();
        assertEquals("Find The Best Videos To Download", activity.cardTitle.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rvVideoSitesList);
        // A width of 360 dp gives 3.6 + 0.5 = 4.1, which truncates to 4 columns.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // All four sites fit in one row, so each child is a laid-out item in its own column.
        assertEquals(4, grid.getChildCount());
        // The expected values fit a spacing of 50 split across columns with integer division: left
        // = 50 − column·50/4 and right = (column+1)·50/4. For example, column 1 gets 50 − 12 = 38
        // on the left and 100/4 = 25 on the right, and the outer edges get the full 50.
        int[] lefts = {50, 38, 25, 13}, rights = {12, 25, 37, 50};
        for (int i = 0; i < 4; i++) {
            Rect offsets = new Rect();
            // Only decoration 0 is queried, and it writes its offsets into the Rect passed in.
            grid.getItemDecorationAt(0).getItemOffsets(offsets, grid.getChildAt(i), grid, new RecyclerView.State());
            // The top is 50 for every item because all four sit in the first row, and the bottom
            // is 50 throughout.
            assertEquals(new Rect(lefts[i], 50, rights[i], 50), offsets);
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h800dp")
    public void narrowGridPutsTheFourthSiteInASecondRowWithoutTopOffset() {
        // 320 dp: 0.5 + 3.2 gives 3 columns.
        VDNavigationActivity activity = home();
        RecyclerView grid = activity.findViewById(R.id.rvVideoSitesList);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // With 3 columns the step is 50/3 = 16, so column 1 gets 50 − 16 = 34 on the left and
        // 100/3 = 33 on the right. The fourth site wraps to column 0 of row two, so it repeats
        // column 0's sides but its top is 0, leaving only the row above's bottom 50 between the
        // rows.
        Rect[] expected = {new Rect(50, 50, 16, 50), new Rect(34, 50, 33, 50), new Rect(17, 50, 50, 50), new Rect(50, 0, 16, 50)};
        for (int i = 0; i < 4; i++) {
            Rect offsets = new Rect();
            grid.getItemDecorationAt(0).getItemOffsets(offsets, grid.getChildAt(i), grid, new RecyclerView.State());
            assertEquals(expected[i], offsets);
        }
    }

    @Test
    public void tappingASiteOrGetStartedOpensTheBrowser() {
        VDNavigationActivity activity = home();
        RecyclerView grid = activity.findViewById(R.id.rvVideoSitesList);
        // Child 1 is the second site. One click both fills the search bar with its URL and opens
        // MainActivity with that URL in the url extra.
        grid.getChildAt(1).performClick();
        assertEquals("https://www.instagram.com", activity.searchBar.getText().toString());
        assertOpens(MainActivity.class, "url", "https://www.instagram.com", next(activity));

        // The get-started card opens its own site, not the search bar text, which still holds the
        // tapped site.
        activity.getStartedCard.performClick();
        assertOpens(MainActivity.class, "url", "https://www.dailymotion.com", next(activity));
    }

    @Test
    public void cancelButtonFollowsNonBlankSearchTextAndClearsIt() {
        VDNavigationActivity activity = home();
        // The cancel icon starts hidden because the search bar is empty.
        assertEquals(View.GONE, activity.searchCancel.getVisibility());
        activity.searchBar.setText("cats");
        assertEquals(View.VISIBLE, activity.searchCancel.getVisibility());
        // Text made only of whitespace counts as blank, so the icon hides again.
        activity.searchBar.setText("  \t ");
        assertEquals(View.GONE, activity.searchCancel.getVisibility());
        // Padded text is not blank. The click clears it completely, and the emptied bar hides the
        // icon.
        activity.searchBar.setText(" x ");
        activity.searchCancel.performClick();
        assertEquals("", activity.searchBar.getText().toString());
        assertEquals(View.GONE, activity.searchCancel.getVisibility());
    }

    private static void clickMenuItem(VDNavigationActivity activity, int index) {
        activity.findViewById(R.id.iv_main_menu).performClick();
        // The first idle lets the popup appear after the menu icon's click. The popup is then
        // found through the shadow application, which records the latest PopupWindow shown.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        // The index serves as both position and id. The second idle runs whatever the item handler
        // posted before the test reads the started intent.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void popupMenuItems() {
        VDNavigationActivity activity = home();
        // The menu order the test expects is: privacy policy link, downloads screen, the store
        // link twice, then share.
        clickMenuItem(activity, 0);
        assertView(activity.getString(R.string.privacy_policy_link), next(activity));
        clickMenuItem(activity, 1);
        assertOpens(MainActivity.class, "navigate", "downloads", next(activity));
        clickMenuItem(activity, 2);
        assertView(STORE, next(activity));
        clickMenuItem(activity, 3);
        assertView(STORE, next(activity));
        clickMenuItem(activity, 4);
        assertShare(next(activity));
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAMarketApp() {
        // Registers one browser activity that accepts only https VIEW intents, so nothing can
        // resolve the market link.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // With this set, startActivity throws ActivityNotFoundException for an intent no activity
        // resolves. Without it Robolectric records every intent, and the web fallback would never
        // run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        VDNavigationActivity activity = home();
        activity.findViewById(R.id.vg_rate).performClick();
        assertView(WEB_STORE, next(activity));
        // The exit dialog's rate button must take the same fallback as the bottom rate button.
        activity.onBackPressed();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate)).performClick();
        assertView(WEB_STORE, next(activity));
    }

    @Test
    public void bottomButtons() {
        VDNavigationActivity activity = home();
        // By default every intent is recorded, so rate opens the market link here. Downloads goes
        // to VideoListingActivity and settings opens MainActivity at history.
        activity.findViewById(R.id.vg_share).performClick();
        assertShare(next(activity));
        activity.findViewById(R.id.vg_pp).performClick();
        assertView(activity.getString(R.string.privacy_policy_link), next(activity));
        activity.findViewById(R.id.vg_rate).performClick();
        assertView(STORE, next(activity));
        activity.findViewById(R.id.vg_download).performClick();
        assertEquals(VideoListingActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.vg_settings).performClick();
        assertOpens(MainActivity.class, "navigate", "history", next(activity));
    }

    @Test
    public void backShowsTheExitDialog() {
        VDNavigationActivity activity = home();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With no native ad set, the exit dialog hides its ad view.
        assertEquals(View.GONE, dialog.findViewById(R.id.adView).getVisibility());
        // No closes the dialog and keeps the activity running.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The test relies on the same Dialog instance being shown again on each back press, which
        // keeps the reference taken above valid.
        activity.onBackPressed();
        // The rating animation opens the market link and also closes the dialog.
        dialog.findViewById(R.id.lottie_rating).performClick();
        assertView(STORE, next(activity));
        assertFalse(dialog.isShowing());

        // An anonymous native ad whose headline c() returns fixed text. The next back press fills
        // the exit dialog's ad view from activity.nativeAd.
        activity.nativeAd = new b_2() {
            @Override
            public String c() {
                return "Best video app";
            }
        };
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.exitDialog.adView.getVisibility());
        assertEquals("Best video app", activity.exitDialog.adView.headlineView.getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();
        // Yes is the only dialog button that finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsRequestANativeAdOnlyWhenOn() {
        // The log is cleared first so the Ads entries count only this activity's startup.
        ShadowLog.clear();
        VDNavigationActivity activity = home();
        assertNotNull(activity.adLoader);
        // Ad mode "0" is StandardAdManager, which leaves the diamond slot hidden.
        assertEquals("0", activity.adMode);
        assertEquals(View.GONE, activity.diamondAnimation.getVisibility());
        // au.a, which f_2.a reaches through its loader, logs "No fill." under Ads, so any entry
        // means a native ad request was sent.
        assertTrue(ShadowLog.getLogsForTag("Ads").size() > 0);

        // With ads on, constructing an AlternativeAdManager on the activity shows the diamond
        // slot.
        new AlternativeAdManager(activity);
        assertEquals(View.VISIBLE, activity.diamondAnimation.getVisibility());

        AdSettings.adsEnabled = false;
        ShadowLog.clear();
        // A new activity is built after the flag is cleared. Its startup must log nothing under
        // Ads, and the same manager must leave the slot hidden.
        activity = home();
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        new AlternativeAdManager(activity);
        assertEquals(View.GONE, activity.diamondAnimation.getVisibility());
    }
}
