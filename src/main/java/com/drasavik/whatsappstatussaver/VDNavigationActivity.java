/*
 * Home screen reached from the splash. It holds a search bar, a grid of video-site entries, and
 * tiles that open other screens, share the app or open the store listing. onCreate builds a native
 * ad loader whose listener saves the loaded ad in nativeAd. It requests an ad only after the
 * mobile ads SDK reports initialization and ads are enabled, then binds the views and listeners. A
 * later back press shows ExitDialog and places the saved ad in it if one has arrived. The static
 * helpers take the activity as a parameter and start their intents through it.
 */
package com.drasavik.whatsappstatussaver;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bing.studio.hdvideoplayer.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.drasavik.whatsappstatussaver.videoplayer.VideoListing.activity.presenter.VideoListingActivity;

import app.ui.ExitDialog;
import app.ui.SearchTextWatcher;
import app.ui.VDMenuListener;
import app.ui.VideoSitesAdapter;
import app.ui.ads.AdSettings;
import app.ui.ads.AlternativeAdManager;
import app.ui.ads.StandardAdManager;

import d.g.b.c.a.b0.b_2;
import d.g.b.c.a.f_2;
import d.g.b.c.a.y.b.g1;
import d.g.b.c.h.a.au;
import d.g.b.c.h.a.b60;
import d.g.b.c.h.a.h90;
import d.g.b.c.h.a.mr;
import d.g.b.c.h.a.nq;
import d.g.b.c.h.a.tp;
import d.g.b.c.h.a.tq;
import d.g.b.c.h.a.vq;
import d.g.b.c.h.a.zt;

import h.a.a.c_2;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Map;

public class VDNavigationActivity extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener, c_2 {
    public TextView cardTitle;
    public CardView getStartedCard;
    public LottieAnimationView diamondAnimation;
    public EditText searchBar;
    public ImageView searchButton, searchCancel;
    public ViewGroup toolbar, homeButton;
    /**
     * Read from a string resource in onCreate. "0" selects StandardAdManager; any other value
     * selects AlternativeAdManager.
     */
    public String adMode;

    public ExitDialog exitDialog;
    /**
     * Null until the native ad listener fires, and it stays null if no ad loads or ads are
     * disabled.
     */
    public b_2 nativeAd;

    public f_2 adLoader;

    @Override
    public void onBackPressed() {
        // The dialog is shown in every case. Its ad view is revealed and filled only when an ad
        // has been stored by then.
        b_2 loadedAd = nativeAd;
        exitDialog.show();
        if (loadedAd != null) {
            exitDialog.adView.setVisibility(View.VISIBLE);
            exitDialog.adView.setNativeAd(loadedAd);
        }
    }

    @Override
    public void onClick(View view) {
        // Only these two ids are handled. Clicks from the other views registered with this
        // listener (btn_search, btn_home, btn_settings) take no action here.
        switch (view.getId()) {
            case R.id.btn_search_cancel:
                // Clears the existing Editable in place rather than replacing the text.
                searchBar.getText().clear();
                break;

            case R.id.iv_main_menu:
                // Anchors the popup to the tapped menu button; item clicks go to VDMenuListener,
                // which receives this activity.
                PopupMenu popup = new PopupMenu(this, view);
                popup.getMenuInflater().inflate(R.menu.main_menu_nav, popup.getMenu());
                popup.setOnMenuItemClickListener(new VDMenuListener(this));
                popup.show();
                break;
        }
    }

    @Override
    public boolean b(int i) {
        return false;
    }

    public static void openPrivacyPolicy(VDNavigationActivity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_link))));
    }

    /**
     * Tries the market: scheme first and falls back to the web store address when no installed app
     * handles that scheme.
     */
    public static void openRateApp(VDNavigationActivity activity) {
        try {
            activity.startActivity(activity.buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException activityNotFoundException) {
            activity.startActivity(activity.buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }

    /**
     * Both this helper and openDownloads open MainActivity and tell it which section to show
     * through the "navigate" extra.
     */
    public static void openHistory(VDNavigationActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("navigate", "history");
        activity.startActivity(intent);
    }

    public static void openDownloads(VDNavigationActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("navigate", "downloads");
        activity.startActivity(intent);
    }

    public final Intent buildStoreIntent(String url) {
        String appPackageName = getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, appPackageName)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump setup installed in VDApp intercept view
        // inflation in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_vdnavigation);

        // Created before any back press can reach onBackPressed, which shows it.
        exitDialog = new ExitDialog(this);

        MobileAds.initialize(this);
        Preconditions.checkNotNull(this, "context cannot be null");
        // When vq.f.b is null, throw null raises a NullPointerException and onCreate stops before
        // any view is bound.
        tq adClient = vq.f.b;
        b60 adapterCreator = new b60();
        if (adClient == null) {
            throw null;
        }
        // Builder for the native ad loader, given adClient, this activity, an ad unit string and
        // adapterCreator.
        mr loaderBuilder = new nq(adClient, this, "ca-app-pub-3940256099942544/2247696110", adapterCreator).a(this, false);

        // Stores each loaded native ad in the field that onBackPressed reads.
        b_2.b_3 nativeAdListener = new b_2.b_3() {
            @Override
            public void a(b_2 nativeAd) {
                VDNavigationActivity.this.nativeAd = nativeAd;
            }
        };

        // If registering the listener fails, the error is logged and the loader is still built
        // without it, so nativeAd stays null.
        try {
            loaderBuilder.a(new h90(nativeAdListener));
        } catch (RemoteException e) {
            g1.d("Failed to add google native ad listener", e);
        }

        // Both paths assign adLoader; on a build failure, a loader built from zt(new au()) is used
        // instead.
        try {
            adLoader = new f_2(this, loaderBuilder.b(), tp.a);
        } catch (RemoteException e) {
            g1.c("Failed to build AdLoader.", e);
            adLoader = new f_2(this, new zt(new au()), tp.a);
        }

        // The ad request waits for the completion callback. With ads disabled, no request is made
        // and the exit dialog shows without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void a(InitializationStatus initializationStatus) {
                Map<String, d.g.b.c.a.x.a_2> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.g.b.c.a.x.a_2 status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.c()));
                }

                if (AdSettings.adsEnabled) {
                    adLoader.a(new AdRequest(new AdRequest.a_2()));
                }
            }
        });

        cardTitle = findViewById(R.id.tv_card_title);
        cardTitle.setText(Html.fromHtml("Find The Best " + "<font color='#FFAB21'>Videos</font>" + " To Download"));

        getStartedCard = findViewById(R.id.cv_get_started);
        getStartedCard.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VDNavigationActivity.this, MainActivity.class);
                // Opens MainActivity with a fixed site address in the "url" extra.
                intent.putExtra("url", "https://www.dailymotion.com");
                startActivity(intent);
            }
        });

        diamondAnimation = findViewById(R.id.lottie_dimond_ad);

        toolbar = findViewById(R.id.toolbar);

        searchCancel = findViewById(R.id.btn_search_cancel);
        searchCancel.setOnClickListener(this);
        findViewById(R.id.iv_main_menu).setOnClickListener(this);

        searchButton = findViewById(R.id.btn_search);

        searchBar = findViewById(R.id.et_search_bar);
        SearchTextWatcher textWatcher = new SearchTextWatcher(this);
        searchBar.addTextChangedListener(textWatcher);
        // Editor actions go to onEditorAction below, which returns false so the default IME
        // handling still applies.
        searchBar.setOnEditorActionListener(this);

        searchButton.setOnClickListener(this);

        homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        ImageView settings_button = findViewById(R.id.btn_settings);

        settings_button.setOnClickListener(this);

        RecyclerView mVideoSitesList = findViewById(R.id.rvVideoSitesList);

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Converts the screen width to dp. For example, 1080 px at density 2.625 gives 411 dp, and
        // 0.5 + 4.11 truncates to 4 columns.
        int dpWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // One grid column per 100dp of screen width, rounded
        int columnCount = (int) (0.5f + dpWidth / 100.f);
        mVideoSitesList.setLayoutManager(new GridLayoutManager(this, columnCount));
        // Spacing is 50 px, in raw pixels as the decoration writes them to outRect. Outer edges
        // are included.
        mVideoSitesList.addItemDecoration(new GridSpacingItemDecoration(columnCount, 50, true));
        mVideoSitesList.setAdapter(new VideoSitesAdapter(this));

        findViewById(R.id.vg_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        findViewById(R.id.vg_pp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy(VDNavigationActivity.this);
            }
        });

        findViewById(R.id.vg_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRateApp(VDNavigationActivity.this);
            }
        });

        findViewById(R.id.vg_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VDNavigationActivity.this, VideoListingActivity.class));
            }
        });

        // The vg_settings tile opens the history section.
        findViewById(R.id.vg_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHistory(VDNavigationActivity.this);
            }
        });

        adMode = getString(R.string.adMode);
        // The manager instance is created with this activity and not kept in a field.
        if(adMode.equals("0"))new StandardAdManager(this);
        else new AlternativeAdManager(this);

        diamondAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Sends the share message and the store link for this package as plain text. No chooser is
     * forced, so the system resolves the target.
     */
    public void shareApp() {
        String msg = getString(R.string.share_msg);
        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, msg + "\n" + url);
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        throw null;

    }

    /**
     * Sets per-item offsets so that every column in the grid ends up with the same total width and
     * gap.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position of the item's view holder, or -1 when the view has none
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // getChildViewHolder can return null, in which case position becomes -1.
            int position = holder != null ? holder.getAdapterPosition() : -1;
            // Java's % keeps the sign, so a position of -1 gives column -1.
            int column = position % spanCount;

            if (includeEdge) {
                // With 4 columns and 50 px spacing, left/right come to 50/12, 38/25, 25/37 and
                // 13/50. Each inner gap sums to 50, and both outer edges get 50.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets a top offset; every item gets a bottom offset, so all
                // rows are separated by the spacing.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // With 4 columns and 50 px spacing, left/right come to 0/38, 12/25, 25/12 and
                // 37/0. Inner gaps are 50 and the outer edges are 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;

                // Every row except the first gets top spacing, which puts the gap between rows.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
