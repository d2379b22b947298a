// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {
    private final String adUnitId;
    private InterstitialAdListener listener;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Makes no network request: a non-empty ad unit ID always loads, otherwise NO_FILL is
     * reported.
     */
    public void load() {
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener l = listener;
            if (l == null) {
                return;
            }
            if (fill) {
                l.onInterstitialLoaded(this);
            } else {
                l.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
            }
        });
    }

    /**
     * Shows nothing and returns true even when unloaded, then fires shown and dismissed at once,
     * unlike the SDK.
     */
    public boolean show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdListener l = listener;
            if (l != null) {
                l.onInterstitialShown(this);
                l.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
