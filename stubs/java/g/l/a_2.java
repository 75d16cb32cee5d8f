// Stand-in for the Kotlin collection helpers: copies a collection into a list.
package g.l;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class a_2 {
    public static List a(Collection items) {
        return new ArrayList<>(items);
    }
}
