// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Any non-empty ad unit id fills with no network request, unlike MoPub, where loads can
        // fail.
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        // The listener is read when the post runs: the app sets it just after loadAd().
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener l = listener;
            if (l == null) {
                return;
            }
            if (fill) {
                l.onBannerLoaded(this);
            } else {
                l.onBannerFailed(this, MoPubErrorCode.NO_FILL);
            }
        });
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
