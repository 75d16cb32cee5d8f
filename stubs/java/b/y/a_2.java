// Stand-in for the support library's precondition helper.
package b.y;

public final class a_2 {
    /** Throws NullPointerException with the message when the object is null. */
    public static void a(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
