/*
 * On load, the ad's registered renderer creates and fills a view for the container, and that view
 * replaces the container's children. On failure only the error code is logged and the container
 * keeps what it had.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Puts a loaded MoPub native ad, rendered by its registered renderer, alone in the container.
 */
public class MopubNativeListener implements MoPubNative.MoPubNativeNetworkListener {
    private final Context context;
    private final LinearLayout container;

    public MopubNativeListener(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        View adView = nativeAd.createAdView(context, container);
        nativeAd.renderAdView(adView);
        // Removing before adding keeps the container holding a single ad across repeated loads.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        Log.e("MopubNative", "onNativeFail: " + errorCode);
    }
}
