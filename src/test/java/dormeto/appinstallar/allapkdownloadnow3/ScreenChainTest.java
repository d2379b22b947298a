/*
 * Walks the guide screens in order. The start button on each screen is expected to start the next
 * one, and back on each screen is expected to finish it. Every press goes through ScreenTest's
 * helpers, which wait past the two-second click guard and then drain the main looper. That lets an
 * ad's posted callbacks run before anything is asserted.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.Arrays;

public class ScreenChainTest extends ScreenTest {

    /**
     * Only the next started intent is checked; the next screen itself is never created here.
     */
    private static void assertButtonOpens(Class<? extends Activity> type, int button, Class<? extends Activity> nextScreen) {
        Activity screen = open(type);
        click(screen, button);
        assertOpens(screen, nextScreen);
    }

    @Test
    public void startButtonsOpenTheNextScreenAfterTheEnterAd() {
        assertButtonOpens(BGGuide_MainActivity.class, R.id.btn_getstart, BGGuide_TwoActivity.class);
        assertButtonOpens(BGGuide_TwoActivity.class, R.id.btn_start, BGGuide_ThreeActivity.class);
        assertButtonOpens(BGGuide_ThreeActivity.class, R.id.btn_start, BGGuide_FourActivity.class);
        assertButtonOpens(BGGuide_FourActivity.class, R.id.btn_start, BGGuide_FiveActivity.class);
    }

    @Test
    public void backFinishesEachGuideScreenAfterTheBackAd() {
        for (Class<? extends Activity> type : Arrays.asList(BGGuide_TwoActivity.class, BGGuide_ThreeActivity.class,
                BGGuide_FourActivity.class, BGGuide_FiveActivity.class, BGGuide_SixActivity.class)) {
            Activity screen = open(type);
            screen.onBackPressed();
            // Back is expected to finish the screen only after the ad's posted callbacks run, so
            // isFinishing is read after idle. The class name labels which screen failed.
            idle();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
