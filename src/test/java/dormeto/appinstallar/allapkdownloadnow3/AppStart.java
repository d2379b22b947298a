package dormeto.appinstallar.allapkdownloadnow3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric: the Application from the manifest (made by the runner),
 * the lifecycle provider, then the launcher activity; runs the main looper and prints each screen
 * that opens until the home screen is up. Run with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before the first activity so process lifecycle events are delivered.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);
        // Ten-second wall-clock cap. The loop ends when the home screen is up or time runs out,
        // without failing.
        long end = System.currentTimeMillis() + 10_000;
        while (!(screen instanceof BGGuide_MainActivity) && System.currentTimeMillis() < end) {
            runLooper();
            // Each call pops one started intent, which is then built and set up as the next
            // screen.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
            }
        }
        // The config request is answered on Volley's threads: give it a moment to be stored.
        for (int i = 0; i < 10 && WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").isEmpty(); i++) {
            runLooper();
        }
        System.out.println("ad_type: \"" + WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "") + "\"");
    }

    private static Activity open(Intent intent) throws Exception {
        // Needs an explicit intent; for any other, getComponent() is null.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("screen: " + type.getSimpleName());
        return activity;
    }

    private static void runLooper() throws InterruptedException {
        // Advances the looper clock 100 ms and sleeps 100 ms of real time. Ten rounds are about a
        // second for Volley's threads to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
    }
}
