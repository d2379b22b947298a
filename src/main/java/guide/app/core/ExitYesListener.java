package guide.app.core;

import android.view.View;

import dormeto.appinstallar.allapkdownloadnow3.BGGuide_MainActivity;

/**
 * "Yes" in the exit dialog: closes it and shows the thank dialog.
 */
public class ExitYesListener implements View.OnClickListener {
    private final BGGuide_MainActivity activity;

    public ExitYesListener(BGGuide_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The exit dialog closes before the thank dialog opens, so only one is ever up. The app
        // stays open.
        activity.exitDialog.dismiss();
        activity.thankDialog.show();
    }
}
