// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    private final MoPubAdRenderer renderer;

    public NativeAd(Context context, MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(View view) {
        renderer.renderAdView(view);
    }
}
