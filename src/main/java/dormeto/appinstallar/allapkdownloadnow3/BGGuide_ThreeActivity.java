/*
 * Menu page with a start button, twelve game tiles, two Qureka buttons, two animated links and two
 * ad slots. onCreate wires every tappable view to this activity. It then reads "isNative" to
 * decide whether both slots are filled by AdManager or the two fallback cards are shown instead.
 * Clicks are debounced in onClick and dispatched by id in pressedOnClick. Each dispatch path runs
 * only after an AdManager entry ad's close callback, and it either opens BGGuide_FourActivity,
 * opens one of two preference-stored links in Chrome, or hands off to GameAdListener.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import com.facebook.ads.NativeAdLayout;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;
import app.guide.base.GameAdListener;
import app.ads.AdManager;

import pl.droidsonroids.gif.GifImageView;

public class BGGuide_ThreeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Uptime in milliseconds of the last accepted click, used to drop clicks that come less than
     * 2000 ms after it.
     */
    public long lastClickTime = 0;
    public CardView nativeCard1;
    public ImageView game1Button, game2Button, game3Button, game4Button, game5Button, game6Button, game7Button,
            game8Button, game9Button, game10Button, game11Button, game12Button;

    public ImageView qurekaButton1, qurekaButton2;

    public GifImageView qurekaActionGif1, qurekaActionGif2;
    public TextView startButton;

    public NativeAdLayout facebookAdPlaceholder;
    public LinearLayout adsWrapper;
    public LinearLayout nativeAdFullLayout;
    public LinearLayout adsLayout;

    /**
     * The second ad slot mirrors the first field for field. nativeCard1 is its fallback, just as
     * nativeCard is the fallback for the first slot.
     */
    public NativeAdLayout facebookAdPlaceholder1;
    public LinearLayout adsWrapper1;
    public LinearLayout nativeAdFullLayout1;
    public LinearLayout adsLayout1;
    public CardView nativeCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgguide_activity_main_three);


        startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(this);

        game1Button = findViewById(R.id.btn_game1);
        game1Button.setOnClickListener(this);

        game2Button = findViewById(R.id.btn_game2);
        game2Button.setOnClickListener(this);

        game3Button = findViewById(R.id.btn_game3);
        game3Button.setOnClickListener(this);

        game4Button = findViewById(R.id.btn_game4);
        game4Button.setOnClickListener(this);

        game5Button = findViewById(R.id.btn_game5);
        game5Button.setOnClickListener(this);

        game6Button = findViewById(R.id.btn_game6);
        game6Button.setOnClickListener(this);

        game7Button = findViewById(R.id.btn_game7);
        game7Button.setOnClickListener(this);

        game8Button = findViewById(R.id.btn_game8);
        game8Button.setOnClickListener(this);

        game9Button = findViewById(R.id.btn_game9);
        game9Button.setOnClickListener(this);

        game10Button = findViewById(R.id.btn_game10);
        game10Button.setOnClickListener(this);

        game11Button = findViewById(R.id.btn_game11);
        game11Button.setOnClickListener(this);

        game12Button = findViewById(R.id.btn_game12);
        game12Button.setOnClickListener(this);

        qurekaButton1 = findViewById(R.id.btn_qureka1);
        qurekaButton1.setOnClickListener(this);

        qurekaButton2 = findViewById(R.id.btn_qureka2);
        qurekaButton2.setOnClickListener(this);


        qurekaActionGif1 = findViewById(R.id.acion_qureka1);
        qurekaActionGif1.setOnClickListener(this);

        qurekaActionGif2 = findViewById(R.id.acion_qureka2);
        qurekaActionGif2.setOnClickListener(this);


        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullLayout = findViewById(R.id.ll_nativeadfullview);
        adsWrapper = findViewById(R.id.ll_ads);
        facebookAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        adsLayout1 = findViewById(R.id.lnr_ads1);
        nativeAdFullLayout1 = findViewById(R.id.ll_nativeadfullview1);
        adsWrapper1 = findViewById(R.id.ll_ads1);
        facebookAdPlaceholder1 = findViewById(R.id.fb_fl_adplaceholder1);

        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(this);


        nativeCard1 = findViewById(R.id.cardNative1);
        nativeCard1.setOnClickListener(this);

        // Case is ignored in the match. A missing or other value leaves every card and wrapper as
        // the layout defines it.
        if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("True"))
        {


            nativeCard.setVisibility(View.GONE);
            nativeCard1.setVisibility(View.GONE);

            facebookAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

            // Both slots depend on the single AdManager.nativeAdLoaded flag, so they are shown
            // together or hidden together. Each slot is passed its own views through a separate
            // showNativeAd call.
            if (AdManager.nativeAdLoaded) {
                adsWrapper.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullLayout, adsLayout, facebookAdPlaceholder, 0);
            } else {
                adsWrapper.setVisibility(View.GONE);

            }

            if (AdManager.nativeAdLoaded) {

                adsWrapper1.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullLayout1, adsLayout1, facebookAdPlaceholder1, 0);
            } else {
                adsWrapper1.setVisibility(View.GONE);

            }
        } else if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("False"))
        {

            // Non-ad mode shows both fallback cards and hides both ad wrappers, so the two modes
            // never share the screen.
            nativeCard.setVisibility(View.VISIBLE);
            nativeCard1.setVisibility(View.VISIBLE);

            adsWrapper.setVisibility(View.GONE);
            adsWrapper1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.showBackAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                finish();
            }
        });
    }

    @Override
    public void onClick(final View view) {

        // Ignore clicks that come within 2 seconds of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        pressedOnClick(view);
    }


    /**
     * Dispatches an accepted click. Start opens the next page. Tiles 1, 3, 6, 8, 11, Qureka 1, GIF
     * 1 and card 1 use "qurekalink2". Tiles 2, 4, 7, 9, 12, Qureka 2, GIF 2 and the second card
     * use "qurekalink". Tiles 5 and 10 go to GameAdListener.
     */
    public void pressedOnClick(final View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                AdManager.showEnterAd(BGGuide_ThreeActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean b) {
                        // This activity is not finished, so pressing back on BGGuide_FourActivity
                        // returns here.
                        Intent intent = new Intent(BGGuide_ThreeActivity.this, BGGuide_FourActivity.class);
                        startActivity(intent);

                    }
                });
                break;

            case R.id.btn_game1:

            case R.id.acion_qureka1:
            case R.id.btn_qureka1:
            case R.id.btn_game11:
            case R.id.btn_game8:
            case R.id.btn_game6:
            case R.id.btn_game3:
            case R.id.cardNative:

                openQurekaLink2();

                break;
            case R.id.btn_game12:
            case R.id.btn_game2:
            case R.id.acion_qureka2:
            case R.id.btn_qureka2:
            case R.id.btn_game4:
            case R.id.btn_game7:
            case R.id.btn_game9:
            case R.id.cardNative1:

                openQurekaLink();

                break;

            // Tiles 5 and 10 hand the post-ad action to GameAdListener.
            case R.id.btn_game5:

                AdManager.showEnterAd(this, new GameAdListener(BGGuide_ThreeActivity.this));
                break;
            case R.id.btn_game10:
                AdManager.showEnterAd(this, new GameAdListener(BGGuide_ThreeActivity.this));
                break;

        }
    }


    /**
     * Opens the "qurekalink2" address in Chrome as a Custom Tab with the primary color on the
     * toolbar, and only after the entry ad closes. The empty-binder session extra is what makes
     * Chrome treat the intent as a Custom Tab.
     */
    public void openQurekaLink2() {
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                try {
                    String packageName = "com.android.chrome";
                    Intent customTabsIntent1 = new Intent(Intent.ACTION_VIEW);

                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);

                    customTabsIntent1.putExtras(extras);
                    customTabsIntent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_ThreeActivity.this, R.color.colorPrimary));
                    customTabsIntent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    // Because the package is fixed, a device without Chrome throws
                    // ActivityNotFoundException. The catch only prints that error, so the click
                    // ends with no visible result.
                    customTabsIntent1.setPackage(packageName);
                    customTabsIntent1.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink2", "")));
                    startActivity(customTabsIntent1, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Identical to openQurekaLink2 except that it reads the "qurekalink" preference.
     */
    public void openQurekaLink() {
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                try {
                    String packageName = "com.android.chrome";
                    Intent customTabsIntent1 = new Intent(Intent.ACTION_VIEW);

                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);

                    customTabsIntent1.putExtras(extras);
                    customTabsIntent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_ThreeActivity.this, R.color.colorPrimary));
                    customTabsIntent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    customTabsIntent1.setPackage(packageName);
                    customTabsIntent1.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink", "")));
                    startActivity(customTabsIntent1, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
