package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ads.AdManager;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Drives the screens as a user would, with the prefs set as the remote config sets them. AdManager
 * keeps its state in static fields, which outlive each test's Application: they are reset here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void resetAdState() {
        AdManager.interstitialAd = null;
        AdManager.nativeAd = null;
        AdManager.bannerNativeAd = null;
        // The counter lives in a static field, so without this the interstitial count would depend
        // on test order.
        AdManager.interstitialCounter = 0;
        // Google is the default network. assertLink compares against these link values.
        prefs("ad_type", "Google", "qurekalink", "https://example.com/link",
                "qurekalink1", "https://example.com/link1", "qurekalink2", "https://example.com/link2");
    }

    /**
     * Takes key, value pairs. An odd count throws ArrayIndexOutOfBoundsException at i + 1 after
     * the earlier pairs are already put but not committed.
     */
    static void prefs(String... keysAndValues) {
        SharedPreferences.Editor editor = WobblyGuide_AppClass.sharedPrefs.edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup runs create, start, resume and makes the screen visible, so ads requested in
        // onCreate are already posted.
        return Robolectric.buildActivity(type).setup().get();
    }

    static void idle() {
        // Runs only tasks that are due now. Delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks after the screens' two-second click guard has passed. */
    static void press(View view) {
        // 2100 ms is 100 ms past the guard. Every press moves the clock by that much, so any
        // delayed task due in that window also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        view.performClick();
    }

    /** Clicks, then runs what the click posted. */
    static void click(View view) {
        press(view);
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Activity activity, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), next(activity).getComponent().getClassName());
    }

    /** The partner link under the pref key, as a Chrome custom-tab intent. */
    static void assertLink(Activity activity, String key) {
        Intent intent = next(activity);
        // The expected URL is read from the same pref, so this follows whatever link the pref
        // holds.
        assertEquals(WobblyGuide_AppClass.sharedPrefs.getString(key, null), intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        // Only the key is checked, because a custom-tab intent carries it with or without a bound
        // session.
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary),
                intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    static void assertShown(View view, boolean shown) {
        // false means GONE, so an INVISIBLE view fails.
        assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
    }
}
