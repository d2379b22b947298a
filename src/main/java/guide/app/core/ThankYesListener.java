package guide.app.core;

import android.view.View;

import dormeto.appinstallar.allapkdownloadnow3.BGGuide_MainActivity;

/**
 * "Yes" in the thank dialog: closes the dialog and the app.
 */
public class ThankYesListener implements View.OnClickListener {
    private final BGGuide_MainActivity activity;

    public ThankYesListener(BGGuide_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thankDialog.dismiss();
        // The dialog is dismissed before the task's activities finish, so its window is not
        // leaked.
        activity.finishAffinity();
    }
}
