/*
 * Runs once per process before any activity and does shared setup. It stores itself in the static
 * instance field, builds an Intent aimed at DownloadManager without starting it, and writes a
 * default theme value of 0 only when none exists. It then installs ViewPump process-wide with one
 * Calligraphy interceptor whose default font is Roboto Light. The font applies only in activities
 * that wrap their base context with ViewPumpContextWrapper, as VDNavigationActivity does.
 */
package com.drasavik.whatsappstatussaver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.download_feature.DownloadManager;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VDApp extends Application {
    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public MainActivity.ActivityMenuCallback mainActivityRef;
    public Intent downloadIntent;
    /**
     * Set at the start of onCreate, so it is null for any code that runs before
     * Application.onCreate.
     */
    public static VDApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        VDApp.instance = this;

        Context applicationContext = getApplicationContext();
        // Built once from the application context and only stored here; nothing is started.
        downloadIntent = new Intent(applicationContext, DownloadManager.class);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Writes only when the key is missing, so a theme chosen later is kept across restarts.
        // apply() saves asynchronously.
        if (!sharedPref.contains("theme"))
            sharedPref.edit().putInt("theme", 0).apply();

        // Installs the view inflation pipeline with the Calligraphy font interceptor
        ArrayList<Interceptor> interceptorList = new ArrayList<>();
        CalligraphyConfig config = (new CalligraphyConfig.Builder())
                .setDefaultFontPath("fonts/Roboto-Light.ttf")
                .setFontAttrId(R.attr.fontPath).build();
        interceptorList.add(new CalligraphyInterceptor(config));

        // Picks a list by size: 0 gives an empty list, 1 a singleton, and more a mutable copy.
        // Exactly one interceptor is added above, so the singleton branch is the one taken.
        List<Interceptor> interceptors;
        int size = interceptorList.size();
        if (size == 0) {
            interceptors = CollectionsKt.emptyList();
        } else if (size == 1) {
            interceptors = Collections.singletonList(interceptorList.get(0));
        } else {
            interceptors = CollectionsKt.toMutableList(interceptorList);
        }
        ViewPump.Builder viewPump = ViewPump.builder()
                .setPrivateFactoryInjectionEnabled(true)
                .setCustomViewInflationEnabled(true)
                .setStoreLayoutResId(false);
        for (Interceptor interceptor : interceptors) {
            viewPump.addInterceptor(interceptor);
        }
        // ViewPump.init sets process-wide state, which is why it runs here once rather than in
        // each activity.
        ViewPump.init(viewPump.build());
    }
}
