// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPubNative {
    private final Context context;
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Makes no request: a non-empty ad unit ID yields a NativeAd using the renderer registered
     * before this call, otherwise NETWORK_NO_FILL.
     */
    public void makeRequest() {
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        final MoPubAdRenderer r = renderer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onNativeLoad(new NativeAd(context, r));
            } else {
                listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            }
        });
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
