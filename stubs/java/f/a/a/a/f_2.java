// Stand-in for the view inflation pipeline's settings: the constructor builds and installs a real ViewPump.
package f.a.a.a;

import io.github.inflationx.viewpump.FallbackViewCreator;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.List;

public final class f_2 {
    /** The installed pipeline settings. */
    public static f_2 f_4;

    public final ViewPump viewPump;

    public f_2(List<Interceptor> interceptors, boolean reflection, boolean customViewCreation,
               boolean storeLayoutResId, FallbackViewCreator fallbackViewCreator) {
        ViewPump.Builder builder = ViewPump.builder()
                .setPrivateFactoryInjectionEnabled(reflection)
                .setCustomViewInflationEnabled(customViewCreation)
                .setStoreLayoutResId(storeLayoutResId);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (fallbackViewCreator != null) {
            builder.setReflectiveFallbackViewCreator(fallbackViewCreator);
        }
        viewPump = builder.build();
        ViewPump.init(viewPump);
    }
}
