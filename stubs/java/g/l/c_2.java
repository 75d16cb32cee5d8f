// Stand-in for the Kotlin empty list.
package g.l;

import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static final List e = Collections.emptyList();
}
