/*
 * Starts a JDK HttpServer on a loopback port that serves /config.json, points the "config_url"
 * system property at it before any test runs, and restores the previous value afterwards. Before
 * each test, the suite waits until the Application's fetch has stored "ad_type". The tests check
 * that every config key reaches prefs and the first ads load, that a non-JSON body changes no
 * prefs, and that the app-open manager shows an ad when the process returns to the foreground.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ads.AdManager;

import com.sun.net.httpserver.HttpServer;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Start-up: the Application fetches the config from a loopback server started here. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    /**
     * Paths.get resolves this against the working directory, so the suite must run from the module
     * root.
     */
    private static final String CONFIG = read("stubs/config/config.json");
    private static HttpServer server;
    /**
     * volatile because the server handler reads it on its own thread while a test swaps it.
     */
    private static volatile String body = CONFIG;
    private static String previousUrl;

    @BeforeClass
    public static void serveConfig() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, which differs from the character count
            // for non-ASCII bodies.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // setProperty returns the old value, which is kept here for stopServer to restore.
        previousUrl = System.setProperty("config_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.setProperty("config_url", previousUrl);
    }

    @Before
    public void resetAdState() throws Exception {
        // AdManager's state is static and outlives each test in the same JVM, so the counter is
        // reset to 0 and the cached ad is cleared.
        AdManager.interstitialAd = null;
        AdManager.interstitialCounter = 0;
        // The config fetch is asynchronous; the presence of "ad_type" is the sign it has been
        // stored.
        await(() -> WobblyGuide_AppClass.sharedPrefs.contains("ad_type"));
    }

    private static String read(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Volley answers on its own threads and delivers on the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper each round. It
        // fails if the condition never holds, then idles once more to run work queued by the last
        // delivery.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configReachesPrefsAndFirstAdsLoad() throws Exception {
        JSONObject config = new JSONObject(CONFIG);
        // The method reference turns JSONObject's key iterator into an Iterable for the loop.
        // Passing the key as the message names the first mismatching entry.
        for (String key : (Iterable<String>) config::keys) {
            assertEquals(key, config.getString(key), WobblyGuide_AppClass.sharedPrefs.getString(key, null));
        }
        // The first interstitial is loaded from the "admob_inter" unit of the served config.
        assertEquals(config.getString("admob_inter"), AdManager.interstitialAd.getAdUnitId());
        assertNotNull(AdManager.nativeAd);
        assertNotNull(AdManager.bannerNativeAd);
    }

    @Test
    public void bodyThatIsNotJsonLeavesPrefsAsTheyWere() throws Exception {
        Map<String, ?> before = WobblyGuide_AppClass.sharedPrefs.getAll();
        // Any "RemoteConfig" log line is taken as the sign the fetch finished; the whole prefs map
        // is then compared with the snapshot.
        body = "<html>not a config</html>";
        try {
            ((WobblyGuide_AppClass) RuntimeEnvironment.getApplication()).fetchRemoteConfig();
            await(() -> !ShadowLog.getLogsForTag("RemoteConfig").isEmpty());
        } finally {
            // Restored in finally so later tests are served the real config even if the wait
            // fails.
            body = CONFIG;
        }
        assertEquals(before, WobblyGuide_AppClass.sharedPrefs.getAll());
    }

    @Test
    public void appOpenAdShowsOnLaterStartOfTheProcess() {
        Application app = RuntimeEnvironment.getApplication();
        // The process lifecycle provider is registered by hand so ProcessLifecycleOwner reports
        // foreground and background here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        ActivityController<BGGuide_TwoActivity> screen = Robolectric.buildActivity(BGGuide_TwoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loggedShowingAd());

        // The second of idle lets the process lifecycle's delayed background event run before the
        // restart.
        screen.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loggedShowingAd());
    }

    private static boolean loggedShowingAd() {
        // Detection relies only on this exact message under the "AppOpenManager" tag.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(item -> item.msg.equals("Will show ad."));
    }
}
