// Ad service stand-in: one adapter's status (description, latency).
package d.g.b.c.a.x;

public interface a_2 {
    String a();

    int c();
}
