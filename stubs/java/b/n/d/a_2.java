// Stand-in for the support library's fragment transaction: hands on to an androidx FragmentTransaction.
package b.n.d;

import androidx.fragment.app.FragmentTransaction;

public class a_2 extends m0 {
    public final FragmentTransaction transaction;

    public a_2(c0 manager) {
        transaction = manager.a.beginTransaction();
    }

    @Override
    public m0 a(m fragment) {
        transaction.remove(fragment);
        return this;
    }

    @Override
    public int a() {
        return transaction.commit();
    }
}
