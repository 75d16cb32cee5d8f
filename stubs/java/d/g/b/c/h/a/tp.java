// Ad service stand-in: the request converter.
package d.g.b.c.h.a;

public class tp {
    public static final tp a = new tp();
}
