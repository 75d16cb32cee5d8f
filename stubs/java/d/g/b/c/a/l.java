// Ad service stand-in: callbacks of a full-screen ad (a() dismissed, a(error) failed to show, b() shown).
package d.g.b.c.a;

public abstract class l {
    public void a() {
    }

    public void a(a_2 adError) {
    }

    public void b() {
    }
}
