// Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members this app calls.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here, unlike the SDK.
     */
    public static void initialize(Context context) {
    }
}
