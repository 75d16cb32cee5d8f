// Stand-in for the support library's fragment manager: holds the androidx FragmentManager.
package b.n.d;

import androidx.fragment.app.FragmentManager;

public class c0 {
    public final FragmentManager a;

    public c0(FragmentManager manager) {
        this.a = manager;
    }
}
