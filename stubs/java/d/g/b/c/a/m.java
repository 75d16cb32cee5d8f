// Ad service stand-in: the error of a failed ad load.
package d.g.b.c.a;

public class m extends a_2 {
    public m(int code, String message, String domain) {
        super(code, message, domain);
    }
}
