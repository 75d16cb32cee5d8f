// Ad service stand-in: an interstitial ad. A load answers "no fill" on the main thread.
package d.g.b.c.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import d.g.b.c.a.m;

public abstract class a_2 {
    /** Shows the ad over the activity. */
    public abstract void a(Activity activity);

    public static void a(Context context, String adUnitId, AdRequest request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new m(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
