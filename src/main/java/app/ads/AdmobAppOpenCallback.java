package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback of the enter app-open ad: shows the ad as soon as it loads, and releases the
 * listener when it is dismissed, fails to show or fails to load.
 */
public class AdmobAppOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private final Activity activity;
    private final AdManager.AdCloseListener listener;

    public AdmobAppOpenCallback(Activity activity, AdManager.AdCloseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        // The ad is shown as soon as it loads, so the activity passed in must still be on screen.
        // Every path below releases the listener with true.
        ad.show(activity, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                listener.onAdClosed(true);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // The loading dialog is dismissed only once the ad is on screen, so it covers the
                // gap between load and show.
                if (AdManager.loadingDialog.isShowing())
                    AdManager.loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The dialog is dismissed before the listener runs, so the next screen never opens with
        // the spinner still up.
        if (AdManager.loadingDialog.isShowing())
            AdManager.loadingDialog.dismiss();
        listener.onAdClosed(true);
    }
}
