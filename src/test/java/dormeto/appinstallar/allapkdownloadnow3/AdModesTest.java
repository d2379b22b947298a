/*
 * Sets the ad-mode prefs: isEnter and isBack as "true" (app-open), "false" (interstitial) or
 * "null" (promo dialog), and ad_type as Mopub, Facebook or Google. Each mode is driven through the
 * second screen, with checks that it still reaches BGGuide_ThreeActivity or finishes, and that
 * AdManager.loadingDialog is not left showing.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import app.ads.AdManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The enter ad runs on Two's start button (-> Three), the back ad on Two's back key (-> finish). */
public class AdModesTest extends ScreenTest {

    /**
     * The returned screen is the one whose started intents the caller inspects.
     */
    private static Activity enter() {
        Activity two = open(BGGuide_TwoActivity.class);
        click(two, R.id.btn_start);
        return two;
    }

    /**
     * Used as the last step of several tests, so the back path of the same mode is checked to end
     * in finish.
     */
    private static void assertBackFinishes() {
        Activity two = open(BGGuide_TwoActivity.class);
        two.onBackPressed();
        idle();
        assertTrue(two.isFinishing());
    }

    @Test
    public void appOpenMode() {
        prefs("isEnter", "true", "isBack", "true", "admob_appopen", "appopen-unit");
        Activity two = enter();
        assertOpens(two, BGGuide_ThreeActivity.class);
        assertFalse(AdManager.loadingDialog.isShowing());
        assertBackFinishes();
    }

    @Test
    public void appOpenWithEmptyUnitStillReleasesTheListenerAndDismissesTheLoadingDialog() {
        // No admob_appopen pref is set, so the app-open load is requested with an empty unit. Per
        // the test name, the failure branch must still close the loading dialog and move on.
        prefs("isEnter", "true");
        Activity two = open(BGGuide_TwoActivity.class);
        // press is followed by a check that the loading dialog is up before idle() lets the load
        // answer.
        press(two.findViewById(R.id.btn_start));
        assertTrue(AdManager.loadingDialog.isShowing());
        idle();
        assertOpens(two, BGGuide_ThreeActivity.class);
        assertFalse(AdManager.loadingDialog.isShowing());
    }

    @Test
    public void interstitialModeShowsTheCachedAdThenLoadsTheOtherUnit() {
        // Each show swaps the cached unit. After the first enter the cache holds inter-unit, after
        // the second it holds inter1-unit, and after the back ad it holds inter-unit again.
        prefs("isEnter", "false", "isBack", "false", "admob_inter", "inter-unit", "admob_inter1", "inter1-unit");
        Activity two = enter();
        assertOpens(two, BGGuide_ThreeActivity.class);
        assertEquals("inter-unit", AdManager.interstitialAd.getAdUnitId());

        two = enter();
        assertOpens(two, BGGuide_ThreeActivity.class);
        assertEquals("inter1-unit", AdManager.interstitialAd.getAdUnitId());
        assertBackFinishes();
        assertEquals("inter-unit", AdManager.interstitialAd.getAdUnitId());
    }

    @Test
    public void promoDialogModeOpensLinkTwoAndClosesToTheListener() {
        // With "null" the promo dialog appears. Its body opens link 2 but starts no further
        // screen, and only the close button releases the listener. On the back key the same dialog
        // keeps the second screen alive until it is closed.
        prefs("isEnter", "null", "isBack", "null");
        Activity two = enter();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        click(promo.findViewById(R.id.routbg));
        assertLink(two, "qurekalink2");
        assertNull(next(two));
        click(promo.findViewById(R.id.foutclose));
        assertFalse(promo.isShowing());
        assertOpens(two, BGGuide_ThreeActivity.class);

        two = open(BGGuide_TwoActivity.class);
        two.onBackPressed();
        promo = ShadowDialog.getLatestDialog();
        click(promo.findViewById(R.id.routbg));
        assertLink(two, "qurekalink2");
        assertFalse(two.isFinishing());
        click(promo.findViewById(R.id.foutclose));
        assertTrue(two.isFinishing());
    }

    @Test
    public void mopubAndFacebookInterstitials() {
        for (String network : new String[] {"Mopub", "Facebook"}) {
            prefs("ad_type", network, "mopub_inter", "mopub-unit", "facebook_inter", "facebook-unit");
            Activity two = enter();
            assertOpens(two, BGGuide_ThreeActivity.class);
            assertFalse(AdManager.loadingDialog.isShowing());
            assertBackFinishes();
        }
    }

    @Test
    public void failedOrOfflineLoadsStillReleaseTheListenerAndDismissTheLoadingDialog() {
        for (String network : new String[] {"Mopub", "Facebook"}) {
            // Only ad_type is set, so each network's load is expected to fail. The enter path must
            // still reach Three with the dialog closed.
            prefs("ad_type", network);
            Activity two = enter();
            assertOpens(two, BGGuide_ThreeActivity.class);
            assertFalse(AdManager.loadingDialog.isShowing());
        }
        prefs("ad_type", "Google", "isBack", "true");
        Activity two = open(BGGuide_TwoActivity.class);
        two.onBackPressed();
        assertTrue(AdManager.loadingDialog.isShowing());
        idle();
        assertTrue(two.isFinishing());
        assertFalse(AdManager.loadingDialog.isShowing());

        // With no active network, the back key is expected to finish the screen along the offline
        // path.
        shadowOf((ConnectivityManager) two.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertBackFinishes();
    }
}
