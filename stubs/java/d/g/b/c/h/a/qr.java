// Ad service stand-in: a loaded ad's channel that takes its full-screen callbacks.
package d.g.b.c.h.a;

import android.os.RemoteException;

public interface qr {
    void a(xq callback) throws RemoteException;
}
