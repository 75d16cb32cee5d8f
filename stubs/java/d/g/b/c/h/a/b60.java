// Ad service stand-in: the mediation adapter creator (no adapters here).
package d.g.b.c.h.a;

public class b60 {
}
