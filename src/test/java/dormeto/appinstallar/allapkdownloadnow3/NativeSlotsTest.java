/*
 * Checks how the guide screens fill their ad slots from the prefs written through ScreenTest's
 * prefs. With "isNative" set to "True", each slot is expected to hold a native or banner view for
 * the network named by "ad_type". With "False", the fallback cards show and the ad containers stay
 * gone. Ad loads finish only when idle drains the main looper, because the ad classes post their
 * callbacks there. ScreenTest clears AdManager's static ad fields before each test, so a cached ad
 * here comes only from a load the test starts itself.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class NativeSlotsTest extends ScreenTest {

    private static ViewGroup group(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * The log entry must match the whole message exactly, and it must be under the given tag.
     * ShadowLog keeps the lines logged during the test, so a line from any earlier step of the
     * same test also counts.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void googleNativeAdsRenderTheCachedAdThenLoadANewOne() {
        // Arguments alternate key and value; an odd count makes prefs read past the end of the
        // array and throw.
        prefs("isNative", "True", "admob_native", "native-unit");
        AdManager.loadNativeAd(RuntimeEnvironment.getApplication());
        // The load only posts its result, so this idle is what puts an ad into AdManager.nativeAd
        // before the screen opens and reads it.
        idle();
        NativeAd cached = AdManager.nativeAd;
        BGGuide_MainActivity home = open(BGGuide_MainActivity.class);
        // The four slots are two on the home layout and one in each dialog. Each slot must show
        // the cached ad as a NativeAdView right at setup, with no idle.
        for (ViewGroup slot : new ViewGroup[] {group(home, R.id.ll_nativeadfullview), group(home, R.id.ll_nativeadfullview1),
                home.exitDialog.findViewById(R.id.ll_nativeadfullview), home.thankDialog.findViewById(R.id.ll_nativeadfullview)}) {
            assertTrue(slot.getChildAt(0) instanceof NativeAdView);
        }
        assertShown(home.findViewById(R.id.cardNative), false);
        assertShown(home.findViewById(R.id.lnr_ads), false);
        // This idle runs the reload the screen is expected to start once it has used the cached
        // ad. assertNotSame proves the static field now holds a different ad object, not the one
        // rendered.
        idle();
        assertNotNull(AdManager.nativeAd);
        assertNotSame(cached, AdManager.nativeAd);
    }

    @Test
    public void mopubAndFacebookNativeAdsRenderOnLoad() {
        // For MoPub, the view with native_title only exists after idle, so the native ad is
        // expected to render when its load completes, not at setup.
        prefs("isNative", "True", "ad_type", "Mopub", "mopub_native", "native-unit");
        Activity three = open(BGGuide_ThreeActivity.class);
        idle();
        assertNotNull(group(three, R.id.ll_nativeadfullview1).getChildAt(0).findViewById(R.id.native_title));

        // prefs only overwrites the keys it is given, so "isNative" is still "True" here. The
        // Facebook container must already have its one child at setup, before any idle.
        prefs("ad_type", "Facebook", "facebook_native", "native-unit");
        Activity four = open(BGGuide_FourActivity.class);
        assertEquals(1, group(four, R.id.fb_fl_adplaceholder).getChildCount());
    }

    @Test
    public void notNativeShowsTheFallbackCards() {
        prefs("isNative", "False");
        Activity five = open(BGGuide_FiveActivity.class);
        assertShown(five.findViewById(R.id.cardNative1), true);
        assertShown(five.findViewById(R.id.ll_ads1), false);
        Activity six = open(BGGuide_SixActivity.class);
        assertShown(six.findViewById(R.id.imgBottombar), true);
        assertShown(six.findViewById(R.id.ll_adsBanner), false);
    }

    @Test
    public void sixBottomSlotForEachNetwork() {
        prefs("isNative", "True", "admob_banner_native", "banner-unit");
        AdManager.loadBannerNativeAd(RuntimeEnvironment.getApplication());
        idle();
        NativeAd cached = AdManager.bannerNativeAd;
        Activity six = open(BGGuide_SixActivity.class);
        assertTrue(group(six, R.id.ll_nativeadfullviewBanner).getChildAt(0) instanceof NativeAdView);
        assertShown(six.findViewById(R.id.lnr_adsBanner), false);
        idle();
        assertNotSame(cached, AdManager.bannerNativeAd);

        // Only "ad_type" and the MoPub unit change, so the screen must pick its network from
        // "ad_type" alone.
        prefs("ad_type", "Mopub", "mopub_banner", "mopub-banner-unit");
        six = open(BGGuide_SixActivity.class);
        assertEquals("mopub-banner-unit", ((MoPubView) six.findViewById(R.id.mopubAdview)).getAdUnitId());
        idle();
        assertTrue(logged("MopubBanner", "onBannerLoaded"));

        prefs("ad_type", "Facebook", "facebook_banner", "facebook-banner-unit");
        six = open(BGGuide_SixActivity.class);
        // The view in the slot must be the very object held in AdManager.facebookBannerView, not a
        // copy.
        assertEquals(AdManager.facebookBannerView, group(six, R.id.ll_nativeadfullviewBanner).getChildAt(0));
        idle();
        assertTrue(logged("FacebookBanner", "onAdLoaded"));
        // A non-empty placement id is what makes the Facebook load report onAdLoaded rather than
        // onError.
        assertFalse(logged("FacebookBanner", "onError"));
    }
}
