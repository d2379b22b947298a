package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class ScreenChainTest extends ScreenTest {

    @Test
    public void startButtonsOpenTheNextScreenAfterTheEnterAd() {
        BGGuide_MainActivity home = open(BGGuide_MainActivity.class);
        click(home, R.id.btn_getstart);
        assertOpens(home, BGGuide_TwoActivity.class);
        Activity two = open(BGGuide_TwoActivity.class);
        click(two, R.id.btn_start);
        assertOpens(two, BGGuide_ThreeActivity.class);
        Activity three = open(BGGuide_ThreeActivity.class);
        click(three, R.id.btn_start);
        assertOpens(three, BGGuide_FourActivity.class);
        Activity four = open(BGGuide_FourActivity.class);
        click(four, R.id.btn_start);
        assertOpens(four, BGGuide_FiveActivity.class);
    }

    @Test
    public void backFinishesEachGuideScreenAfterTheBackAd() {
        for (Class<? extends Activity> type : java.util.Arrays.asList(BGGuide_TwoActivity.class, BGGuide_ThreeActivity.class,
                BGGuide_FourActivity.class, BGGuide_FiveActivity.class, BGGuide_SixActivity.class)) {
            Activity screen = open(type);
            screen.onBackPressed();
            idle();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
