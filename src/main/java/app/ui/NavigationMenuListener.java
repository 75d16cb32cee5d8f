/*
 * Maps each popup item to one VDNavigationActivity action: privacy, downloads and rating go to
 * static helpers, and share goes to the activity's shareApp instance method. Rate and more both
 * trigger the same rating helper, and any other ID is ignored.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.VDNavigationActivity;

/**
 * Popup menu handler for VDNavigationActivity. Unlike the main menu it offers downloads, and sharing
 * is left to the activity.
 */
public class NavigationMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final VDNavigationActivity activity;

    public NavigationMenuListener(VDNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.navigation_privacy)
            VDNavigationActivity.openPrivacyPolicy(activity);
        else if (item.getItemId() == R.id.navigation_downloads)
            VDNavigationActivity.openDownloads(activity);
        else if (item.getItemId() == R.id.navigation_rate || item.getItemId() == R.id.navigation_more)
            VDNavigationActivity.openRateApp(activity);
        else if (item.getItemId() == R.id.navigation_share)
            activity.shareApp();

        // Returns false whichever branch ran, so the menu treats the click as not handled.
        return false;
    }
}
