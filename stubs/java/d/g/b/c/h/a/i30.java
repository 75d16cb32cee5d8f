// Ad service stand-in: a loaded interstitial; c is its channel for full-screen callbacks. Nothing is shown.
package d.g.b.c.h.a;

import android.app.Activity;

import d.g.b.c.a.z.a_2;

public class i30 extends a_2 {
    public final qr c;

    public i30(qr c) {
        this.c = c;
    }

    @Override
    public void a(Activity activity) {
    }
}
