// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.common;

import android.content.Context;

public final class MoPub {
    private MoPub() {
    }

    /**
     * Never calls the listener, unlike MoPub.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration,
            SdkInitializationListener listener) {
    }
}
