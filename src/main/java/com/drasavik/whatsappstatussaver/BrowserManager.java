/*
 * Ties one WebView to MainActivity's three containers. openUrl and resetBrowser set pageOpen, and
 * restoreView turns that flag into the choice of which container shows. As the WebViewClient it
 * records every finished http or https page in a HistoryDatabase that it opens itself.
 */
package com.drasavik.whatsappstatussaver;

import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.history.HistoryDatabase;

/**
 * The in-app browser of MainActivity. Each web page that finishes loading is stored in the history.
 */
public class BrowserManager extends WebViewClient {
    public final MainActivity activity;
    public final WebView webView;
    public final HistoryDatabase historyDb;
    /** Whether a page is open, so the browser rather than the home part comes back after a fragment. */
    public boolean pageOpen;

    public BrowserManager(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        // Opening the database here means the first finished page already has a table to write to.
        historyDb = new HistoryDatabase(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registering itself as the client is what makes onPageFinished run for this WebView.
        webView.setWebViewClient(this);
    }

    /** Drops the shown page and its back history. */
    public void resetBrowser() {
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        pageOpen = false;
    }

    /** Shows the browser and loads the URL. */
    public void openUrl(String url) {
        // The flag is set before restoreView so that the browser container, not the home part,
        // becomes visible.
        pageOpen = true;
        restoreView();
        webView.loadUrl(url);
    }

    /** Hides the fragments and shows the browser when a page is open, else the home part. */
    public void restoreView() {
        activity.fragmentContainer.setVisibility(View.GONE);
        // Example: with pageOpen true, home is GONE and browser VISIBLE; with false it is the
        // reverse. The fragment container is hidden in both cases.
        activity.homeContainer.setVisibility(pageOpen ? View.GONE : View.VISIBLE);
        activity.browserContainer.setVisibility(pageOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // about:blank from resetBrowser is no visit.
        if (URLUtil.isNetworkUrl(url)) {
            // Each finish adds a row, so reloading the same page records it again.
            historyDb.addVisit(view.getTitle(), url);
        }
    }
}
