// Stand-in for the support library's popup menu: hands on to androidx PopupMenu.
package b.b.o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class t0 {
    public final PopupMenu popup;
    /** The menu to inflate into. */
    public final Menu b_4;
    /** Item click listener, set before show. */
    public b_2 e;

    public t0(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
        b_4 = popup.getMenu();
    }

    public MenuInflater a() {
        return popup.getMenuInflater();
    }

    /** Shows the menu with the listener set in {@link #e}. */
    public void b() {
        popup.setOnMenuItemClickListener(e);
        popup.show();
    }

    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
