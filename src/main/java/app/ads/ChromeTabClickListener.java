/*
 * Builds a VIEW intent with the custom-tab extras, pins it to the Chrome package and starts it
 * from the held activity. The URL comes from the "qurekalink2" pref and is read on each click, so
 * a refreshed config applies to the next tap.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import dormeto.appinstallar.allapkdownloadnow3.R;
import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

/**
 * Body of the promo dialog: opens "qurekalink2" in a Chrome custom tab.
 */
public class ChromeTabClickListener implements View.OnClickListener {
    private final Activity activity;

    public ChromeTabClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // A SESSION extra, even with a null binder, is what marks the intent as a custom-tab
        // request that has no bound session.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        i.putExtras(extras);
        i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.colorPrimary));
        i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        i.setPackage("com.android.chrome");
        i.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink2", "")));
        activity.startActivity(i, null);
    }
}
