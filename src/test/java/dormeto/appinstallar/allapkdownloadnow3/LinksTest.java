/*
 * Checks which pref key's link each tile, card or image opens on every screen, and that each guide
 * button on the fifth screen starts the sixth showing its matching string. assertTileOpens opens
 * the screen, clicks the view by id and checks the started link against the key.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LinksTest extends ScreenTest {

    /**
     * Each call opens a fresh screen, so one tile's click cannot affect the next check.
     */
    private static void assertTileOpens(Class<? extends Activity> type, int tile, String key) {
        Activity screen = open(type);
        click(screen, tile);
        assertLink(screen, key);
    }

    @Test
    public void tilesCardsAndGifsOpenPartnerLinksAfterTheEnterAd() {
        // Most of these alternate between "qurekalink" and "qurekalink2". On Five, btn_qureka3
        // opens "qurekalink1".
        assertTileOpens(BGGuide_MainActivity.class, R.id.btn_game2, "qurekalink");
        assertTileOpens(BGGuide_MainActivity.class, R.id.cardNative, "qurekalink2");
        assertTileOpens(BGGuide_TwoActivity.class, R.id.acion_qureka2, "qurekalink");
        assertTileOpens(BGGuide_TwoActivity.class, R.id.btn_game11, "qurekalink2");
        assertTileOpens(BGGuide_ThreeActivity.class, R.id.cardNative1, "qurekalink");
        assertTileOpens(BGGuide_ThreeActivity.class, R.id.acion_qureka1, "qurekalink2");
        assertTileOpens(BGGuide_FourActivity.class, R.id.btn_qureka2, "qurekalink");
        assertTileOpens(BGGuide_FourActivity.class, R.id.btn_game3, "qurekalink2");
        assertTileOpens(BGGuide_FiveActivity.class, R.id.btn_game9, "qurekalink");
        assertTileOpens(BGGuide_FiveActivity.class, R.id.btn_qureka1, "qurekalink2");
        assertTileOpens(BGGuide_FiveActivity.class, R.id.btn_qureka3, "qurekalink1");
        assertTileOpens(BGGuide_SixActivity.class, R.id.imgBottombar, "qurekalink");
        assertTileOpens(BGGuide_SixActivity.class, R.id.btn_game1, "qurekalink2");
    }

    @Test
    public void tilesFiveAndTenOpenLinkOneAfterTheEnterAd() {
        // Tiles 5 and 10 on most screens close their enter ad into link 1; on Six the matching id
        // is btn_game3.
        assertTileOpens(BGGuide_MainActivity.class, R.id.btn_game5, "qurekalink1");
        assertTileOpens(BGGuide_TwoActivity.class, R.id.btn_game10, "qurekalink1");
        assertTileOpens(BGGuide_ThreeActivity.class, R.id.btn_game5, "qurekalink1");
        assertTileOpens(BGGuide_FourActivity.class, R.id.btn_game10, "qurekalink1");
        assertTileOpens(BGGuide_FiveActivity.class, R.id.btn_game5, "qurekalink1");
        assertTileOpens(BGGuide_SixActivity.class, R.id.btn_game3, "qurekalink1");
    }

    @Test
    public void guideButtonsOpenSixShowingTheirGuide() {
        // buttons and texts are parallel arrays: index i pairs the i-th guide button with the i-th
        // string, for example btn_guide3 with R.string.cc.
        int[] buttons = {R.id.btn_guide1, R.id.btn_guide2, R.id.btn_guide3, R.id.btn_guide4, R.id.btn_guide5,
                R.id.btn_guide6, R.id.btn_guide7};
        int[] texts = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee, R.string.ff, R.string.gg};
        BGGuide_FiveActivity five = open(BGGuide_FiveActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            click(five, buttons[i]);
            Intent intent = next(five);
            // Six is built from the exact intent Five started, so the text it shows depends only
            // on what Five put into that intent.
            BGGuide_SixActivity six = Robolectric.buildActivity(BGGuide_SixActivity.class, intent).setup().get();
            assertEquals(five.getString(texts[i]), ((TextView) six.findViewById(R.id.text)).getText().toString());
        }
    }
}
