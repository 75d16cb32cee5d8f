// Ad service stand-in: a native ad; c() is its headline.
package d.g.b.c.a.b0;

public abstract class b_2 {
    public abstract String c();

    /** Called when a native ad has loaded. */
    public interface b_3 {
        void a(b_2 nativeAd);
    }
}
