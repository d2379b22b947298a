/*
 * When the SDK reports the native ad loaded, this builds a LinearLayout holding the advertiser
 * name and a call-to-action button, makes it the only child of the NativeAdLayout, and registers
 * it with the ad. Errors are only logged and the other callbacks do nothing. The text is read from
 * the NativeAd held in the field, not from the Ad argument.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.Collections;

/**
 * Renders a loaded Facebook native ad (advertiser name and call to action) into the
 * NativeAdLayout and registers the view with the ad.
 */
public class FacebookNativeListener implements NativeAdListener {
    private final NativeAd nativeAd;
    private final Context context;
    private final NativeAdLayout nativeAdLayout;

    public FacebookNativeListener(NativeAd nativeAd, Context context, NativeAdLayout nativeAdLayout) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LinearLayout adView = new LinearLayout(context);
        TextView advertiser = new TextView(context);
        advertiser.setText(nativeAd.getAdvertiserName());
        Button callToAction = new Button(context);
        callToAction.setText(nativeAd.getAdCallToAction());
        adView.addView(advertiser);
        adView.addView(callToAction);
        // Clearing first means a repeated load replaces the old view instead of stacking a second
        // one.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        // Only the button is passed as a clickable view, so taps on the advertiser text are not
        // routed to the ad.
        nativeAd.registerViewForInteraction(adView, Collections.singletonList(callToAction));
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FacebookNative", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
