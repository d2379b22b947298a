// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    /**
     * MoPub binds the ad's assets here.
     */
    @Override
    public void renderAdView(View view) {
        // No assets to bind.
    }
}
