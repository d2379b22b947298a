/*
 * Serves as AdManager's close listener and behaves the same whatever the flag: it builds a Chrome
 * custom-tab VIEW intent for the URL under the "qurekalink1" pref and starts it from the held
 * activity. Any exception while building or starting the intent is printed and goes no further, so
 * the user stays on the current screen.
 */
package app.guide.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.ads.AdManager;

import dormeto.appinstallar.allapkdownloadnow3.R;
import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

/**
 * After the enter ad of tiles 5 and 10 (tile 3 on the sixth screen): opens "qurekalink1" in a
 * Chrome custom tab.
 */
public class GameAdListener implements AdManager.AdCloseListener {
    private final Activity activity;

    public GameAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean close) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            // The null SESSION binder is what marks this as a custom-tab request.
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.setPackage("com.android.chrome");
            intent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink1", "")));
            activity.startActivity(intent, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
