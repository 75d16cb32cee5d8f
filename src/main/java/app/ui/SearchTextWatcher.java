/*
 * Toggles the cancel button of the activity's search bar from the text's content on every edit;
 * only onTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drasavik.whatsappstatussaver.VDNavigationActivity;

/**
 * Shows the home search bar's cancel button only while the text has a non-whitespace character.
 */
public class SearchTextWatcher implements TextWatcher {
    public final VDNavigationActivity activity;

    public SearchTextWatcher(VDNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes blank input count as empty: three spaces trim to length 0 and hide the
        // button, while " a" trims to "a" and shows it.
        if (s.toString().trim().length() == 0) {
            activity.searchCancel.setVisibility(View.GONE);
        } else {
            activity.searchCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
