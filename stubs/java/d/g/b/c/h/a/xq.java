// Ad service stand-in: forwards the ad's full-screen events to the app's callback.
package d.g.b.c.h.a;

import d.g.b.c.a.a_2;
import d.g.b.c.a.l;

public class xq {
    public final l callback;

    public xq(l callback) {
        this.callback = callback;
    }

    public void a() {
        callback.a();
    }

    public void a(a_2 adError) {
        callback.a(adError);
    }

    public void b() {
        callback.b();
    }
}
