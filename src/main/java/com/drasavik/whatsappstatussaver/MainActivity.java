/*
 * Hosts the in-app browser screen. onCreate finds the home, browser and fragment containers,
 * builds BrowserManager over the WebView and fills a four-column site grid. It then acts on the
 * "url" extra and afterwards on "navigate", so a requested history fragment covers any page just
 * opened. Fragments report through VDApp.instance.mainActivityRef, which onBackPressed consumes
 * once. The static helpers serve the popup menu's listener and the settings fragment.
 */
package com.drasavik.whatsappstatussaver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.videoplayer.VideoListing.activity.presenter.VideoListingActivity;

import app.history.HistoryFragment;
import app.ui.MainMenuListener;
import app.ui.SettingsFragment;
import app.ui.VideoSitesAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The in-app browser: a home part with the site grid, the browser, and the history and settings
 * fragments over them. Reads the extras "url" and "navigate".
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * showFragment and BrowserManager.restoreView each leave exactly one of these three containers
     * VISIBLE.
     */
    public View homeContainer, browserContainer, fragmentContainer;
    public BrowserManager browserManager;

    /** A fragment shown over the activity that closes itself on Back. */
    public interface ActivityMenuCallback {
        void onBackRequested();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump for the whole activity;
        // it has to happen here, before setContentView inflates anything.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        homeContainer = findViewById(R.id.homeContainer);
        browserContainer = findViewById(R.id.browserContainer);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        // Built after the containers are found, because openUrl below calls restoreView on them.
        browserManager = new BrowserManager(this, findViewById(R.id.webView));
        findViewById(R.id.iv_main_menu).setOnClickListener(this);

        RecyclerView sitesList = findViewById(R.id.rvVideoSitesList);
        sitesList.setLayoutManager(new GridLayoutManager(this, 4));
        sitesList.setAdapter(new VideoSitesAdapter(this));

        String url = getIntent().getStringExtra("url");
        // "Whatsapp" is a special value, not a URL, and launches the other app instead. Any other
        // non-null value is loaded as given, and null leaves the home part shown.
        if ("Whatsapp".equals(url)) {
            openWhatsapp();
        } else if (url != null) {
            browserManager.openUrl(url);
        }

        String navigate = getIntent().getStringExtra("navigate");
        // Handled after the URL so that a history fragment lands over a page the URL may have
        // opened; "downloads" starts the listing screen on top of this one.
        if ("history".equals(navigate)) {
            showFragment(new HistoryFragment());
        } else if ("downloads".equals(navigate)) {
            startActivity(new Intent(this, VideoListingActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        // A new popup is built on each click, anchored to the clicked menu icon.
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new MainMenuListener(this));
        popup.show();
    }

    @Override
    public void onBackPressed() {
        // The reference is cleared before the callback runs. A fragment that registers itself
        // again inside onBackRequested therefore stays registered, and a later Back with nothing
        // registered finishes the activity.
        ActivityMenuCallback callback = VDApp.instance.mainActivityRef;
        if (callback != null) {
            VDApp.instance.mainActivityRef = null;
            callback.onBackRequested();
        } else {
            super.onBackPressed();
        }
    }

    /** Shows the fragment in place of the home part and the browser. */
    public void showFragment(Fragment fragment) {
        // Hides both other containers first; the fragment is added to the container, not swapped
        // in for one already there.
        homeContainer.setVisibility(View.GONE);
        browserContainer.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).commit();
    }

    public static void openSettings(MainActivity mainActivity) {
        mainActivity.showFragment(new SettingsFragment());
    }

    public static void openPrivacyPolicy(MainActivity mainActivity) {
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.getString(R.string.privacy_policy_link))));
    }

    public static void openRateApp(MainActivity mainActivity) {
        try {
            // The store app's scheme is tried first. If no activity handles it, startActivity
            // throws ActivityNotFoundException and the store's web page is opened instead.
            mainActivity.startActivity(mainActivity.buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException activityNotFoundException) {
            mainActivity.startActivity(mainActivity.buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }

    public final Intent buildStoreIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // The viewer opens as its own document in a separate task and leaves no history entry once
        // the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    /** Starts WhatsApp, or tells the user that it is not installed. */
    public void openWhatsapp() {
        // The launch intent is null when that package is not installed or has no launcher
        // activity, which is the case the toast covers.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (intent == null) {
            Toast.makeText(this, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(intent);
        }
    }
}
