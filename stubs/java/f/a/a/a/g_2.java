// Stand-in for the view inflation pipeline's context wrapper: hands on to ViewPumpContextWrapper.
package f.a.a.a;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public final class g_2 {
    public static Context a(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }
}
