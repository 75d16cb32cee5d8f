/*
 * Handles MainActivity's popup menu. Settings, privacy and rate call MainActivity's static
 * helpers, while share builds a plain-text send intent here. Rate and more lead to the same rate
 * action, and unmatched IDs do nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.MainActivity;

public class MainMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.navigation_settings) {
            MainActivity.openSettings(this.activity);
        } else if (item.getItemId() == R.id.navigation_privacy) {
            MainActivity.openPrivacyPolicy(this.activity);
        } else if (item.getItemId() == R.id.navigation_rate || item.getItemId() == R.id.navigation_more) {
            MainActivity.openRateApp(this.activity);
        } else if (item.getItemId() == R.id.navigation_share) {
            String message = this.activity.getString(R.string.share_msg);

            // The shared text is the share_msg string, then a newline, then the store web link
            // built from the running package name.
            String url = "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message + "\n" + url);
            sendIntent.setType("text/plain");
            this.activity.startActivity(sendIntent);
        }
        // Returns false for every item, so the click is never reported as handled.
        return false;
    }
}
