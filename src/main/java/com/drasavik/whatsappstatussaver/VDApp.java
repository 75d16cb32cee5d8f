package com.drasavik.whatsappstatussaver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.download_feature.DownloadManager;

import f.a.a.a.f_2;

import g.l.a_2;
import g.l.c_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sets the static instance, prepares the DownloadManager intent, seeds the theme preference and
 * installs the font interceptor.
 */
public class VDApp extends Application {
    public MainActivity.ActivityMenuCallback mainActivityRef;
    public Intent downloadIntent;
    public static VDApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so code run later in onCreate can already reach the instance.
        VDApp.instance = this;

        Context applicationContext = getApplicationContext();
        downloadIntent = new Intent(applicationContext, DownloadManager.class);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Writes theme 0 only on first run, so an existing choice is kept.
        if (!sharedPref.contains("theme"))
            sharedPref.edit().putInt("theme", 0).apply();

        // Installs the view inflation pipeline with the Calligraphy font interceptor
        ArrayList interceptorList = new ArrayList<>();
        CalligraphyConfig config = (new CalligraphyConfig.Builder())
                .setDefaultFontPath("fonts/Roboto-Light.ttf")
                .setFontAttrId(R.attr.fontPath).build();
        interceptorList.add(new CalligraphyInterceptor(config));

        List interceptors;
        int size = interceptorList.size();
        // Exactly one interceptor is added above, so the singleton branch is the one taken.
        if (size == 0) {
            interceptors = c_2.e;
        } else if (size == 1) {
            interceptors = Collections.singletonList(interceptorList.get(0));
        } else {
            interceptors = a_2.a(interceptorList);
        }
        f_2.f_4 = new f_2(interceptors, true, true, false, null);
    }
}
