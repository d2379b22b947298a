// Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context) {
        this(context, (AttributeSet) null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placementId = null;
    }

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        // Loads in this stub do no network request: any non-empty placement id succeeds after one
        // post, unlike the SDK.
        LoadResult.post(this, placementId, config == null ? null : config.listener);
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        private final AdListener listener;

        private AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
