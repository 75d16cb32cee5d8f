// Stand-in for an outside callback interface that the home screen implements.
package h.a.a;

public interface c_2 {
    boolean b(int i);
}
