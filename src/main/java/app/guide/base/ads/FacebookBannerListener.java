/*
 * Each callback only writes a log line under the tag "FacebookBanner": errors go at error level
 * with the SDK's message and the rest at debug level. No callback touches the banner.
 */
package app.guide.base.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Logs the events of the sixth screen's Facebook banner.
 */
public class FacebookBannerListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FacebookBanner", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FacebookBanner", "onAdLoaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FacebookBanner", "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FacebookBanner", "onLoggingImpression");
    }
}
