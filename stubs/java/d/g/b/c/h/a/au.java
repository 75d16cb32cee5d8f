// Ad service stand-in: the ad loader's backend. With no network every request gets no fill.
package d.g.b.c.h.a;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class au {
    public void a(AdRequest request) {
        Log.d("Ads", "No fill.");
    }
}
