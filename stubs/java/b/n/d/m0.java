// Stand-in for the support library's fragment transaction type.
package b.n.d;

public abstract class m0 {
    /** Removes the fragment. */
    public abstract m0 a(m fragment);

    /** Commits the transaction. */
    public abstract int a();
}
