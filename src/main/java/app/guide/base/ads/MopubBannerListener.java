/*
 * Implements the banner listener only for logging under the tag "MopubBanner". A failure is logged
 * at error level with its code, while load, click, expand and collapse are logged at debug level.
 * None of them touch or reload the banner.
 */
package app.guide.base.ads;

import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Logs the events of the sixth screen's MoPub banner.
 */
public class MopubBannerListener implements MoPubView.BannerAdListener {

    @Override
    public void onBannerLoaded(MoPubView banner) {
        Log.d("MopubBanner", "onBannerLoaded");
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        Log.e("MopubBanner", "onBannerFailed: " + errorCode);
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        Log.d("MopubBanner", "onBannerClicked");
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
        Log.d("MopubBanner", "onBannerExpanded");
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
        Log.d("MopubBanner", "onBannerCollapsed");
    }
}
