// Stand-in for the Facebook Audience Network SDK (not served by any registry): the load rule its ads share.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class LoadResult {
    private LoadResult() {
    }

    /** Posts onAdLoaded for a non-empty placement id, else onError, to the listener if there is one. */
    static void post(Ad ad, String placementId, AdListener listener) {
        // Only the id decides fill here; nothing is requested.
        final boolean fill = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError(1001, "No fill"));
            }
        });
    }
}
