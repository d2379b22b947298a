/*
 * Walks the home screen's back key through both dialogs. "No" only closes the exit dialog. "Rate"
 * starts a market URI for the package, and the card opens link 2. "Yes" swaps the exit dialog for
 * the thank dialog, whose card leaves the screen running and whose "Yes" finishes it.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HomeDialogsTest extends ScreenTest {

    @Test
    public void backKeyExitAndThankDialogs() {
        BGGuide_MainActivity home = open(BGGuide_MainActivity.class);
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        click(home.exitDialog.findViewById(R.id.tv_no));
        assertFalse(home.exitDialog.isShowing());

        // A second back press shows the same exitDialog instance. Rate and card are then clicked
        // on it without reopening, so neither closes it.
        home.onBackPressed();
        click(home.exitDialog.findViewById(R.id.tv_rate));
        assertEquals("market://details?id=" + home.getPackageName(), next(home).getDataString());

        click(home.exitDialog.findViewById(R.id.cardNative));
        assertLink(home, "qurekalink2");

        click(home.exitDialog.findViewById(R.id.tv_yesh));
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.thankDialog.isShowing());
        click(home.thankDialog.findViewById(R.id.cardNative));
        assertLink(home, "qurekalink2");
        assertFalse(home.isFinishing());
        click(home.thankDialog.findViewById(R.id.tv_yesh));
        assertFalse(home.thankDialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
