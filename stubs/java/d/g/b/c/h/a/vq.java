// Ad service stand-in: holds the ad client in f.b.
package d.g.b.c.h.a;

public class vq {
    public static final vq f = new vq();
    public final tq b = new tq();
}
