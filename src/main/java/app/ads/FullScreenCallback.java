package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Full-screen callback of the cached interstitial: once it is dismissed or fails to show, the
 * listener of the screen that showed it (AdManager.callback) is released.
 */
public class FullScreenCallback extends FullScreenContentCallback {

    public FullScreenCallback(InterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // AdManager.callback is read at dismissal, not at construction, so it must be set before
        // the ad is shown. Otherwise this throws NullPointerException.
        AdManager.callback.onAdClosed(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdManager.callback.onAdClosed(true);
    }
}
