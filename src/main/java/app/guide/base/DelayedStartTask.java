/*
 * Builds an app-open load callback, stores it in the splash activity's appOpenLoadCallback field,
 * then starts a portrait load using the unit id from the "admob_appopen" pref. Each of the three
 * outcomes (dismissed, failed to show, failed to load) ends in startMainActivity, so the home
 * screen opens whichever way the ad goes. The ad is shown on the splash activity as soon as it
 * loads.
 */
package app.guide.base;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dormeto.appinstallar.allapkdownloadnow3.BGGuide_SplashActivity;
import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

/**
 * The splash's online path: loads an app-open ad and shows it, then opens the home screen once the
 * ad is dismissed or fails to show or to load.
 */
public class DelayedStartTask implements Runnable {
    private final BGGuide_SplashActivity activity;

    public DelayedStartTask(BGGuide_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The same field is then passed to load, so the callback the SDK reports to is the one the
        // activity holds.
        activity.appOpenLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                ad.show(activity, new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        activity.startMainActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        activity.startMainActivity();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                activity.startMainActivity();
            }
        };
        // Falls back to an empty unit id when the pref is absent.
        AppOpenAd.load(activity, WobblyGuide_AppClass.sharedPrefs.getString("admob_appopen", ""),
                new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, activity.appOpenLoadCallback);
    }
}
