// Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config == null ? null : config.listener;
        LoadResult.post(this, placementId, listener);
    }

    public boolean show() {
        final InterstitialAdListener l = listener;
        // In this stub nothing is displayed: displayed and dismissed fire together in one post. In
        // the SDK, dismissal waits for the user to close the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onInterstitialDisplayed(this);
                l.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
