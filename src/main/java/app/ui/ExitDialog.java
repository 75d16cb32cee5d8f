/*
 * Exit confirmation dialog shown over an activity. Its buttons close the dialog, finish that
 * activity, or open the app's store listing. onCreate inflates the layout and sends every button
 * to onClick, which acts on the view ID and then dismisses. buildStoreIntent supplies the store
 * link: a market-scheme link is tried first, with a web fallback.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bing.studio.hdvideoplayer.R;
import com.drasavik.whatsappstatussaver.nativetemplates.TemplateView;

public class ExitDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public TextView yesView, rateView;
    public ImageView noView;
    public LottieAnimationView ratingAnimation;
    public TemplateView adView;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_exit_dialog);
        // The transparent window background lets the inflated layout show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        yesView = findViewById(R.id.btn_yes);
        noView = findViewById(R.id.btn_no);
        rateView = findViewById(R.id.btn_rate);
        ratingAnimation = findViewById(R.id.lottie_rating);

        yesView.setOnClickListener(this);
        noView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        ratingAnimation.setOnClickListener(this);

        adView = findViewById(R.id.adView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.btn_yes:
                activity.finish();
                break;
            // The animation case is empty and falls through, so tapping the animation behaves
            // exactly like the rate button.
            case R.id.lottie_rating: {}
            case R.id.btn_rate:
                // A market: URI needs an installed app that handles it. When none does,
                // ActivityNotFoundException sends the https store page instead.
                try {
                    Intent storeIntent = buildStoreIntent("market://details");
                    activity.startActivity(storeIntent);
                } catch (ActivityNotFoundException ane) {
                    Intent storeIntent = buildStoreIntent("https://play.google.com/store/apps/details");
                    activity.startActivity(storeIntent);
                }

                break;
        }

        // Runs after every branch, so yes and rate also close the dialog; for no it follows the
        // dismiss already made.
        dismiss();
    }

    public final Intent buildStoreIntent(String base) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", base, activity.getPackageName())));
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return i;
    }
}
