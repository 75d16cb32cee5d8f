// Part of the ad service stand-in: tells whether the ad SDK is present.
package d.c.a.c;

public final class g_2 {
    public static boolean a() {
        return true;
    }
}
