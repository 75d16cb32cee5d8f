// Ad service stand-in (no network): initialisation answers at once with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    public static void initialize(Context context) {
    }

    /**
     * Calls the listener at once with an empty map, unlike MobileAds, which answers after
     * initialising.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus noAdapters = Collections::emptyMap;
        listener.a(noAdapters);
    }
}
