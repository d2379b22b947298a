package guide.app.core;

import android.view.View;

import dormeto.appinstallar.allapkdownloadnow3.BGGuide_MainActivity;

/**
 * "No" in the exit dialog: closes the dialog and stays on the home screen.
 */
public class ExitNoListener implements View.OnClickListener {
    private final BGGuide_MainActivity activity;

    public ExitNoListener(BGGuide_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog. The next back key shows the same dialog again.
        activity.exitDialog.dismiss();
    }
}
