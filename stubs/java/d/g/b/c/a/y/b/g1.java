// Ad service stand-in: the SDK's logger.
package d.g.b.c.a.y.b;

import android.util.Log;

public final class g1 {
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
