// Ad service stand-in: an ad loader; a request goes to the loader's backend.
package d.g.b.c.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import d.g.b.c.h.a.tp;
import d.g.b.c.h.a.zt;

public class f_2 {
    public final zt loader;

    public f_2(Context context, zt loader, tp converter) {
        this.loader = loader;
    }

    public void a(AdRequest request) {
        loader.a.a(request);
    }
}
