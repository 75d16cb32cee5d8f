// Ad service stand-in: builder of a native ad loader.
package d.g.b.c.h.a;

import android.os.RemoteException;

public class mr {
    public h90 listener;

    public void a(h90 listener) throws RemoteException {
        this.listener = listener;
    }

    public zt b() throws RemoteException {
        return new zt(new au());
    }
}
