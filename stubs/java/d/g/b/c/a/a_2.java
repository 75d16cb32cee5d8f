// Ad service stand-in: an ad error (code a, message b, domain c).
package d.g.b.c.a;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
