// Stand-in for the support library's fragment base: hands on to androidx Fragment.
package b.n.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class m extends Fragment {
    /** Set when the attach callback has run. */
    public boolean J;
    /** The fragment manager that holds this fragment, set on attach. */
    public c0 w;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        w = new c0(getFragmentManager());
        a(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    public void a(Context context) {
    }

    public void a(Activity activity) {
        J = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public FragmentActivity w() {
        return getActivity();
    }

    public void f(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
