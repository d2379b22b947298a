package guide.app.core;

import android.view.View;

import dormeto.appinstallar.allapkdownloadnow3.BGGuide_MainActivity;

/**
 * The thank dialog's card: opens link 2, as the home screen's card with the same id does.
 */
public class ThankCardListener implements View.OnClickListener {
    private final BGGuide_MainActivity activity;

    public ThankCardListener(BGGuide_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens link 2 through the activity. The thank dialog stays open behind the tab.
        activity.openQurekaLink2();
    }
}
