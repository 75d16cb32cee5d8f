// Ad service stand-in: wraps the app's native ad listener.
package d.g.b.c.h.a;

import d.g.b.c.a.b0.b_2;

public class h90 {
    public final b_2.b_3 listener;

    public h90(b_2.b_3 listener) {
        this.listener = listener;
    }
}
