/*
 * Fragment base that lets a caller queue one ActivityReadyListener to hear about the host activity
 * when the fragment attaches. It also gives subclasses a typed way to reach MainActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.drasavik.whatsappstatussaver.MainActivity;

public class ActivityAwareFragment extends Fragment {
    /**
     * Set before attaching. Each onAttach overload fires it and then clears it, so it runs once:
     * whichever overload runs first consumes it, and the other sees null.
     */
    public ActivityReadyListener pendingListener;

    public interface ActivityReadyListener {
        void onActivityAvailable(Activity activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.pendingListener != null) {
            this.pendingListener.onActivityAvailable((Activity) context);
            this.pendingListener = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (this.pendingListener != null) {
            this.pendingListener.onActivityAvailable(activity);
            this.pendingListener = null;
        }
    }

    public MainActivity getMainActivity() {
        // Throws ClassCastException unless the host is a MainActivity.
        return (MainActivity) getActivity();
    }
}
