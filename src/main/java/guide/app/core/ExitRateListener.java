/*
 * Starts a VIEW intent on a market details URI built from the running package name, so the link
 * follows whatever application id the app is built with.
 */
package guide.app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dormeto.appinstallar.allapkdownloadnow3.BGGuide_MainActivity;

/**
 * "Rate" in the exit dialog: opens the app's store page.
 */
public class ExitRateListener implements View.OnClickListener {
    private final BGGuide_MainActivity activity;

    public ExitRateListener(BGGuide_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
