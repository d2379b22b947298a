/*
 * Runs the home screen of a guide app: it builds a fullscreen layout, sends every button, GIF and
 * fallback card to one click handler, and fills four native-ad slots according to the shared
 * "isNative" preference and AdManager.nativeAdLoaded. The slots are two on the screen plus one in
 * each of two dialogs. Each click passes through onClick, which drops repeats within two seconds,
 * then pressedOnClick routes the view to AdManager.showEnterAd. When the ad closes, the app opens
 * the second screen, hands over to a GameAdListener, or opens one of two preference-held links in
 * a browser tab. The exit and thank dialogs are built once in onCreate and kept in fields, and the
 * back key shows the exit dialog.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import androidx.appcompat.app.AppCompatActivity;

import guide.app.core.ExitCardListener;
import guide.app.core.ExitNoListener;
import guide.app.core.ExitRateListener;
import guide.app.core.ExitYesListener;
import guide.app.core.ThankCardListener;
import guide.app.core.ThankYesListener;
import app.ads.AdManager;
import app.guide.base.GameAdListener;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the one OnClickListener for every view registered in onCreate, so all of them share a
 * single debounce timestamp.
 */
public class BGGuide_MainActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView getStartButton;
    public ImageView game1Button, game2Button, game3Button, game4Button, game5Button, game6Button, game7Button, game8Button, game9Button;
    public ImageView game10Button, game11Button, game12Button, qurekaButton1, qurekaButton2;
    /**
     * Two native-ad slots in the activity layout, the plain names and the names ending in 1, each
     * made of an outer layout, a container and a full-view layout; the dialogs reuse the same ids
     * but keep their slots in local variables.
     */
    public LinearLayout adsLayout, adsContainer, nativeAdFullView, adsLayout1, adsContainer1, nativeAdFullView1;
    public GifImageView qurekaActionGif1, qurekaActionGif2;
    public com.facebook.ads.NativeAdLayout nativeAdPlaceholder, nativeAdPlaceholder1;

    /**
     * Fallback cards shown instead of native ads when isNative is "False"; nativeCard routes to
     * openQurekaLink2 and nativeCard1 to openQurekaLink.
     */
    public CardView nativeCard, nativeCard1;

    /**
     * Both dialogs are created once per onCreate and reused, so showing one again keeps whatever
     * ad state it was given at creation.
     */
    public Dialog exitDialog, thankDialog;
    /**
     * Elapsed-realtime milliseconds of the last accepted click; it stays unchanged while clicks
     * are being ignored.
     */
    public long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request has to come before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.bgguide_activity_main);

        getStartButton = (TextView) findViewById(R.id.btn_getstart);
        game1Button = (ImageView) findViewById(R.id.btn_game1);
        game2Button = (ImageView) findViewById(R.id.btn_game2);
        game3Button = (ImageView) findViewById(R.id.btn_game3);
        game4Button = (ImageView) findViewById(R.id.btn_game4);
        game5Button = (ImageView) findViewById(R.id.btn_game5);
        game6Button = (ImageView) findViewById(R.id.btn_game6);
        game7Button = (ImageView) findViewById(R.id.btn_game7);
        game8Button = (ImageView) findViewById(R.id.btn_game8);
        game9Button = (ImageView) findViewById(R.id.btn_game9);
        game10Button = (ImageView) findViewById(R.id.btn_game10);
        game11Button = (ImageView) findViewById(R.id.btn_game11);
        game12Button = (ImageView) findViewById(R.id.btn_game12);

        qurekaButton1 = (ImageView) findViewById(R.id.btn_qureka1);
        qurekaButton2 = (ImageView) findViewById(R.id.btn_qureka2);
        qurekaActionGif1 = (GifImageView) findViewById(R.id.acion_qureka1);
        qurekaActionGif2 = (GifImageView) findViewById(R.id.acion_qureka2);

        getStartButton.setOnClickListener(this);
        game1Button.setOnClickListener(this);
        game2Button.setOnClickListener(this);
        game3Button.setOnClickListener(this);
        game4Button.setOnClickListener(this);
        game5Button.setOnClickListener(this);
        game6Button.setOnClickListener(this);
        game7Button.setOnClickListener(this);
        game8Button.setOnClickListener(this);
        game9Button.setOnClickListener(this);
        game10Button.setOnClickListener(this);
        game11Button.setOnClickListener(this);
        game12Button.setOnClickListener(this);
        qurekaButton1.setOnClickListener(this);
        qurekaButton2.setOnClickListener(this);
        qurekaActionGif1.setOnClickListener(this);
        qurekaActionGif2.setOnClickListener(this);

        adsLayout = (LinearLayout) findViewById(R.id.lnr_ads);
        nativeAdFullView = (LinearLayout) findViewById(R.id.ll_nativeadfullview);
        adsContainer = (LinearLayout) findViewById(R.id.ll_ads);
        nativeAdPlaceholder = (com.facebook.ads.NativeAdLayout) findViewById(R.id.fb_fl_adplaceholder);

        adsLayout1 = (LinearLayout) findViewById(R.id.lnr_ads1);
        nativeAdFullView1 = (LinearLayout) findViewById(R.id.ll_nativeadfullview1);
        adsContainer1 = (LinearLayout) findViewById(R.id.ll_ads1);
        nativeAdPlaceholder1 = (com.facebook.ads.NativeAdLayout) findViewById(R.id.fb_fl_adplaceholder1);

        nativeCard = (CardView) findViewById(R.id.cardNative);
        nativeCard1 = (CardView) findViewById(R.id.cardNative1);

        nativeCard.setOnClickListener(this);
        nativeCard1.setOnClickListener(this);

        // equalsIgnoreCase accepts "true" in any case; a value that is neither "True" nor "False",
        // including the "" default for a missing key, takes neither branch and leaves the layout's
        // own visibility in place.
        if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.GONE);
            nativeCard1.setVisibility(View.GONE);
            nativeAdPlaceholder = (com.facebook.ads.NativeAdLayout) findViewById(R.id.fb_fl_adplaceholder);
            // The same loaded flag gates both slots, so either both screen slots get the ad or
            // both containers are hidden.
            if (AdManager.nativeAdLoaded) {
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullView, adsLayout, nativeAdPlaceholder, 0);
            } else {
                adsContainer.setVisibility(View.GONE);
            }

            if (AdManager.nativeAdLoaded) {
                adsContainer1.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullView1, adsLayout1, nativeAdPlaceholder1, 0);
            } else {
                adsContainer1.setVisibility(View.GONE);
            }
        } else if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCard.setVisibility(View.VISIBLE);
            nativeCard1.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            adsContainer1.setVisibility(View.GONE);
        }

        //Exit Dialog
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.bgguide_firediamonds_exit);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // These locals shadow the fields of the same names and are looked up in the exit dialog's
        // view tree, so the fields keep pointing at the activity's views.
        LinearLayout adsContainer, adsLayout;
        adsLayout = (LinearLayout) exitDialog.findViewById(R.id.lnr_ads);
        LinearLayout nativeAdFullView = (LinearLayout) exitDialog.findViewById(R.id.ll_nativeadfullview);
        adsContainer = (LinearLayout) exitDialog.findViewById(R.id.ll_ads);
        com.facebook.ads.NativeAdLayout nativeAdPlaceholder = (com.facebook.ads.NativeAdLayout) exitDialog.findViewById(R.id.fb_fl_adplaceholder);
        // The cast works because CardView is a FrameLayout subclass; only FrameLayout methods are
        // needed here.
        final FrameLayout nativeCard = (CardView) exitDialog.findViewById(R.id.cardNative);

        if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.GONE);
            if (AdManager.nativeAdLoaded) {
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullView, adsLayout, nativeAdPlaceholder, 0);
            } else {
                adsContainer.setVisibility(View.GONE);
            }
        } else if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCard.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
        }
        // The dialog's fallback card gets its own listener rather than this activity, so its
        // clicks skip the two-second debounce and pressedOnClick.
        nativeCard.setOnClickListener(new ExitCardListener(this));

        TextView exityes = (TextView) exitDialog.findViewById(R.id.tv_yesh),
                rate = (TextView) exitDialog.findViewById(R.id.tv_rate),
                exitno = (TextView) exitDialog.findViewById(R.id.tv_no);
        // The three exit buttons each get a listener built on this activity; none of them goes
        // through onClick.
        exitno.setOnClickListener(new ExitNoListener(this));
        exityes.setOnClickListener(new ExitYesListener(this));
        rate.setOnClickListener(new ExitRateListener(this));

        //Thank Dialog
        thankDialog = new Dialog(this);
        // Built the same way as the exit dialog, with its own slot found by the same ids inside
        // the thank layout.
        thankDialog.setContentView(R.layout.bgguide_firediamonds_thank);
        thankDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout adsContainer2, adsLayout2;
        adsLayout2 = (LinearLayout) thankDialog.findViewById(R.id.lnr_ads);
        LinearLayout nativeAdFullView2 = (LinearLayout) thankDialog.findViewById(R.id.ll_nativeadfullview);
        adsContainer2 = (LinearLayout) thankDialog.findViewById(R.id.ll_ads);
        com.facebook.ads.NativeAdLayout nativeAdPlaceholder2 = (com.facebook.ads.NativeAdLayout) thankDialog.findViewById(R.id.fb_fl_adplaceholder);
        final FrameLayout nativeCard2 = (CardView) thankDialog.findViewById(R.id.cardNative);

        if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard2.setVisibility(View.GONE);
            if (AdManager.nativeAdLoaded) {
                adsContainer2.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullView2, adsLayout2, nativeAdPlaceholder2, 0);
            } else {
                adsContainer2.setVisibility(View.GONE);
            }
        } else if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("False")) {
            nativeCard2.setVisibility(View.VISIBLE);
            adsContainer2.setVisibility(View.GONE);
        }
        // As in the exit dialog, the card and the yes button use dedicated listeners constructed
        // with this activity.
        nativeCard2.setOnClickListener(new ThankCardListener(this));
        TextView yesh = (TextView) thankDialog.findViewById(R.id.tv_yesh);
        yesh.setOnClickListener(new ThankYesListener(this));
    }

    /**
     * Replaces the default back behaviour entirely, so back never finishes the activity from here;
     * it only shows the prebuilt exit dialog.
     */
    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that follow the previous one within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Example: a click accepted at 10000 ms is stored here; a click at 11500 is dropped (1500
        // < 2000), and one at 12000 passes because dropped clicks do not move this value.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(view);
    }

    public void pressedOnClick(View view) {
        // Every view registered in onCreate has a case below, so the default branch is not reached
        // for any of them.
        switch (view.getId()) {
            case R.id.btn_getstart:
                // The second screen starts only from the ad-close callback, whatever the close
                // flag says, so navigation waits on AdManager calling back.
                AdManager.showEnterAd(BGGuide_MainActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {
                        Intent contentIntent = new Intent(BGGuide_MainActivity.this, BGGuide_TwoActivity.class);
                        startActivity(contentIntent);
                    }
                });
                break;
            // Five game buttons plus the second card, button and GIF all open the link stored
            // under "qurekalink".
            case R.id.btn_game2:
            case R.id.btn_game4:
            case R.id.btn_game7:
            case R.id.btn_game9:
            case R.id.btn_game12:
            case R.id.cardNative1:
            case R.id.btn_qureka2:
            case R.id.acion_qureka2:
                openQurekaLink();
                break;
            // Only these two game buttons hand the ad result to GameAdListener instead of an
            // inline callback.
            case R.id.btn_game5:
            case R.id.btn_game10:
                AdManager.showEnterAd(BGGuide_MainActivity.this, new GameAdListener(BGGuide_MainActivity.this));
                break;
            // The remaining five game buttons plus the first card, button and GIF open the link
            // stored under "qurekalink2".
            case R.id.btn_game1:
            case R.id.btn_game3:
            case R.id.btn_game6:
            case R.id.btn_game8:
            case R.id.btn_game11:
            case R.id.cardNative:
            case R.id.btn_qureka1:
            case R.id.acion_qureka1:
                openQurekaLink2();
                break;
            default:
                break;
        }
    }

    public void openQurekaLink() {

        // The link opens only after the enter ad reports closing; the close flag is ignored.
        AdManager.showEnterAd(BGGuide_MainActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean close) {
                try {
                    // The browser tab is requested by hand through raw extra keys instead of a
                    // helper library.
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // Under the Custom Tabs protocol, having the session key present, even with a
                    // null binder, is what marks the intent as a custom tab request.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtras(extras);
                    // Colours the tab toolbar with the app's primary colour.
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_MainActivity.this, R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // The package restriction ties the intent to one browser package; if it is not
                    // installed, startActivity throws and the catch below just logs it.
                    customTabsIntent.setPackage("com.android.chrome");
                    // The link is read at click time, so a preference updated after onCreate still
                    // takes effect.
                    customTabsIntent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink", "")));
                    // The null options bundle means no launch animation options are passed.
                    startActivity(customTabsIntent, null);
                } catch (Exception e) {
                    // Any failure, including a missing browser or an unparseable intent, is only
                    // printed, and the user stays on this screen.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as openQurekaLink, differing only in reading the link from "qurekalink2".
     */
    public void openQurekaLink2() {

        AdManager.showEnterAd(BGGuide_MainActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean close) {
                try {
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtras(extras);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_MainActivity.this, R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    customTabsIntent.setPackage("com.android.chrome");
                    // The key "qurekalink2" is the only thing that separates this link from the
                    // first one.
                    customTabsIntent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink2", "")));
                    startActivity(customTabsIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
