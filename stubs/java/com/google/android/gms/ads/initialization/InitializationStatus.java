// Ad service stand-in: the adapters' status after initialisation, by adapter class.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, d.g.b.c.a.x.a_2> a();
}
