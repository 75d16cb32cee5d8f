/*
 * Settings screen fragment that builds its view once, ties three on/off preferences to switches,
 * and handles the store, share and privacy-policy buttons. Switch states are read from and written
 * to a private preferences file named settings, and each change is saved immediately. It stores
 * itself on the shared VDApp instance as mainActivityRef. As an ActivityMenuCallback, it answers
 * onBackRequested by restoring the browser view and removing itself.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.MainActivity;
import com.drasavik.whatsappstatussaver.VDApp;

public class SettingsFragment extends ActivityAwareFragment implements MainActivity.ActivityMenuCallback, View.OnClickListener {
    public View settingsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String tag = "settings";

        setHasOptionsMenu(true);
        // The view is cached in settingsView. A later onCreateView returns the same widgets
        // without rebinding, so listeners are attached only once.
        if (this.settingsView == null) {

            this.settingsView = inflater.inflate(R.layout.settings, container, false);
            // Assigned only when the view is first built, not on later onCreateView calls.
            VDApp.instance.mainActivityRef = this;
            // MODE_PRIVATE: only this app can read the file.
            final SharedPreferences preferences = getActivity().getSharedPreferences(tag, Context.MODE_PRIVATE);
            this.settingsView.findViewById(R.id.btn_settings_back).setOnClickListener(this);
            Switch vibrateSwitch = this.settingsView.findViewById(R.id.vibrateSwitch);
            // A missing key reads as true, so vibration, sound and ad blocking all start enabled
            // when nothing has been saved yet.
            vibrateSwitch.setChecked(preferences.getBoolean(getString(R.string.vibrateON), true));
            vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // commit writes synchronously before returning. The key comes from the same
                    // string resource the initial read uses, so the saved state is what the switch
                    // shows next time.
                    preferences.edit().putBoolean(getString(R.string.vibrateON), isChecked).commit();
                }
            });
            Switch soundSwitch = this.settingsView.findViewById(R.id.soundSwitch);
            soundSwitch.setChecked(preferences.getBoolean(getString(R.string.soundON), true));
            soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    preferences.edit().putBoolean(getString(R.string.soundON), isChecked).commit();
                }
            });
            Switch adBlockSwitch = this.settingsView.findViewById(R.id.adBlockerSwitch);
            adBlockSwitch.setChecked(preferences.getBoolean(getString(R.string.adBlockON), true));
            adBlockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    preferences.edit().putBoolean(getString(R.string.adBlockON), isChecked).commit();
                }
            });
            this.settingsView.findViewById(R.id.rateApp).setOnClickListener(this);
            this.settingsView.findViewById(R.id.shareApp).setOnClickListener(this);
            this.settingsView.findViewById(R.id.moreApp).setOnClickListener(this);
            this.settingsView.findViewById(R.id.privacyPolicy).setOnClickListener(this);
        }
        return this.settingsView;
    }

    @Override
    public void onBackRequested() {
        getMainActivity().browserManager.restoreView();
        FragmentManager fragmentManager = getFragmentManager();
        // With no fragment manager, throw null raises a NullPointerException. By then the browser
        // view has already been restored, but the fragment is not removed.
        if (fragmentManager == null) {
            throw null;
        }
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.remove(this);
        beginTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The back button goes through the activity's onBackPressed, so it takes the same path as
        // the system back key.
        if (i != R.id.btn_settings_back) {
            switch (i) {
                // More apps and rate both open this app's own store listing.
                case R.id.moreApp:
                case R.id.rateApp:
                    try {
                        // The market: link needs an installed handler. If there is none,
                        // ActivityNotFoundException leads to the https page.
                        Intent storeIntent = buildStoreIntent("market://details");
                        startActivity(storeIntent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Intent storeIntent2 = buildStoreIntent("https://play.google.com/store/apps/details");
                        startActivity(storeIntent2);
                        return;
                    }
                case R.id.privacyPolicy:
                    // The policy address comes from a string resource and opens in whichever app
                    // handles ACTION_VIEW for it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))));
                    break;
                case R.id.shareApp:
                    String message = getString(R.string.share_msg);
                    String url = "https://play.google.com/store/apps/details?id=" + getMainActivity().getPackageName();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message + "\n" + url);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                    break;
            }
        } else {
            getActivity().onBackPressed();
        }
    }

    public final Intent buildStoreIntent(String base) {
        // Builds base?id=package using the host MainActivity's package name. The flags open the
        // store in a new document task and keep it out of the history stack once the user leaves
        // it.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", base, getMainActivity().getPackageName())));
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return i;
    }
}
