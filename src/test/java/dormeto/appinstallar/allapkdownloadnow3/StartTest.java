/*
 * Checks the three ways the splash screen reaches the home screen. With an app-open unit id it
 * loads and shows the ad and then opens home. With no unit id written, the load fails and home
 * still opens. With no active network, it waits on a timer instead. Each case expects an intent
 * for BGGuide_MainActivity and a finishing splash. This class does not extend ScreenTest, so no
 * prefs or AdManager fields are reset before these tests.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * getNextStartedActivity removes the intent it returns, so this helper can check a given
     * splash's intent once only.
     */
    private static void assertHomeOpened(BGGuide_SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BGGuide_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashShowsAppOpenAdThenOpensHome() {
        WobblyGuide_AppClass.sharedPrefs.edit().putString("admob_appopen", "appopen-unit").commit();
        BGGuide_SplashActivity splash = Robolectric.buildActivity(BGGuide_SplashActivity.class).setup().get();
        // 100 ms is enough because the load result and the show callbacks are posted with no
        // delay. idleFor also runs tasks that are posted while it drains the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertHomeOpened(splash);
    }

    @Test
    public void onlineSplashOpensHomeWhenAppOpenAdFailsToLoad() {
        BGGuide_SplashActivity splash = Robolectric.buildActivity(BGGuide_SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertHomeOpened(splash);
    }

    @Test
    public void offlineSplashOpensHomeAfterThreeSeconds() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the splash is made to see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        BGGuide_SplashActivity splash = Robolectric.buildActivity(BGGuide_SplashActivity.class).setup().get();
        // After 2900 ms nothing may have started, but at 3000 ms home must have opened. That pins
        // the offline delay to between 2.9 and 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertHomeOpened(splash);
    }
}
