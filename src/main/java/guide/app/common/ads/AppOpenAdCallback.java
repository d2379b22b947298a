package guide.app.common.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppOpenManager;

/**
 * Full-screen callback of the foreground app-open ad: marks it as showing, and once it is gone
 * drops it and loads the next one.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    private final WobblyGuide_AppOpenManager manager;

    public AppOpenAdCallback(WobblyGuide_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The static flag is set only once the ad is actually on screen.
        WobblyGuide_AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is single-use. The reference is dropped before the flag clears and the next load
        // starts, so until the new ad arrives no old one is shown.
        manager.appOpenAd = null;
        WobblyGuide_AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show gets the same reset, so one bad ad does not block later ones.
        manager.appOpenAd = null;
        WobblyGuide_AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
