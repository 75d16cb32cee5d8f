// Ad service stand-in: the result of an interstitial load (a(error) failed, a(ad) loaded).
package d.g.b.c.a.z;

import d.g.b.c.a.m;

public abstract class b_2 {
    public void a(m loadAdError) {
    }

    public void a(Object interstitialAd) {
    }
}
