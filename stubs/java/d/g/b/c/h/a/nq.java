// Ad service stand-in: makes the native ad loader builder for an ad unit.
package d.g.b.c.h.a;

import android.content.Context;

public class nq {
    public nq(tq client, Context context, String adUnitId, b60 adapterCreator) {
    }

    public mr a(Context context, boolean useFallback) {
        return new mr();
    }
}
