// Ad service stand-in: the ad client.
package d.g.b.c.h.a;

public class tq {
}
