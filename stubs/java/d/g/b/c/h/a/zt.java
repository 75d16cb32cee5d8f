// Ad service stand-in: wraps the ad loader's backend.
package d.g.b.c.h.a;

public class zt {
    public final au a;

    public zt(au a) {
        this.a = a;
    }
}
