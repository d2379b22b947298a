/*
 * Shows a guide screen whose buttons each lead through an ad before opening one of two stored web
 * links, a game ad flow, or the next guide screen. onCreate registers the activity as the single
 * click listener for every button and uses the shared-preference flag "isNative" to choose between
 * native ad slots and promotional cards. onClick drops rapid repeat taps using lastClickTime, then
 * pressedOnClick maps the tapped view's ID to an action. Navigation happens inside AdManager close
 * callbacks, so each action waits until its ad is dismissed; the back key likewise finishes the
 * activity only after a back ad closes.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import app.ads.AdManager;

import com.facebook.ads.NativeAdLayout;

import androidx.core.content.ContextCompat;
import app.guide.base.GameAdListener;

import pl.droidsonroids.gif.GifImageView;

public class BGGuide_FourActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView qureka1Button;
    public ImageView qureka2Button;
    public TextView startButton;
    public ImageView game1;
    public ImageView game2;
    public ImageView game3;
    public ImageView game4;
    public ImageView game5;
    public ImageView game6;
    public ImageView game7;
    public ImageView game8;
    public ImageView game9;
    public ImageView game10;
    public ImageView game11;
    public ImageView game12;
    public GifImageView actionQureka1;
    public GifImageView actionQureka2;
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime(); starting at 0 lets the
     * first tap through, because that clock counts from device boot.
     */
    public long lastClickTime = 0;


    /**
     * Views for the first native ad slot, filled by AdManager.showNativeAd when native ads are
     * enabled and one is loaded.
     */
    public LinearLayout nativeAdFullView;
    public LinearLayout adsLayout;
    public LinearLayout adsContainer;
    public NativeAdLayout facebookAdPlaceholder;

    /**
     * Views for the second native ad slot, handled the same way as the first.
     */
    public LinearLayout nativeAdFullView1;
    public LinearLayout adsLayout1;
    public LinearLayout adsContainer1;
    public NativeAdLayout facebookAdPlaceholder1;
    /**
     * Clickable cards shown in place of the native ad slots when "isNative" is "False".
     */
    public CardView cardNative;
    public CardView cardNative1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every ID looked up below must exist in this layout; a missing one makes findViewById
        // return null and the following setOnClickListener call throw.
        setContentView(R.layout.bgguide_activity_main_four);
        startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(this);
        game1 = findViewById(R.id.btn_game1);
        game1.setOnClickListener(this);
        game2 = findViewById(R.id.btn_game2);
        game2.setOnClickListener(this);
        game3 = findViewById(R.id.btn_game3);
        game3.setOnClickListener(this);
        game4 = findViewById(R.id.btn_game4);
        game4.setOnClickListener(this);
        game5 = findViewById(R.id.btn_game5);
        game5.setOnClickListener(this);
        game6 = findViewById(R.id.btn_game6);
        game6.setOnClickListener(this);
        game7 = findViewById(R.id.btn_game7);
        game7.setOnClickListener(this);
        game8 = findViewById(R.id.btn_game8);
        game8.setOnClickListener(this);
        game9 = findViewById(R.id.btn_game9);
        game9.setOnClickListener(this);
        game10 = findViewById(R.id.btn_game10);
        game10.setOnClickListener(this);
        game11 = findViewById(R.id.btn_game11);
        game11.setOnClickListener(this);
        game12 = findViewById(R.id.btn_game12);
        game12.setOnClickListener(this);
        qureka1Button = findViewById(R.id.btn_qureka1);
        qureka1Button.setOnClickListener(this);
        qureka2Button = findViewById(R.id.btn_qureka2);
        qureka2Button.setOnClickListener(this);
        actionQureka1 = findViewById(R.id.acion_qureka1);
        actionQureka1.setOnClickListener(this);
        actionQureka2 = findViewById(R.id.acion_qureka2);
        actionQureka2.setOnClickListener(this);

        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullView = findViewById(R.id.ll_nativeadfullview);
        adsContainer = findViewById(R.id.ll_ads);
        facebookAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);
        adsLayout1 = findViewById(R.id.lnr_ads1);
        nativeAdFullView1 = findViewById(R.id.ll_nativeadfullview1);
        adsContainer1 = findViewById(R.id.ll_ads1);
        facebookAdPlaceholder1 = findViewById(R.id.fb_fl_adplaceholder1);
        cardNative = findViewById(R.id.cardNative);
        cardNative.setOnClickListener(this);
        cardNative1 = findViewById(R.id.cardNative1);
        cardNative1.setOnClickListener(this);
        // The comparison ignores case, and a missing preference reads as "", so it matches neither
        // branch.
        if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("True")) {
            cardNative.setVisibility(View.GONE);
            cardNative1.setVisibility(View.GONE);
            facebookAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);
            // Both slots check the same loaded flag, so they are shown or hidden together, and
            // both pass 0 as the last argument.
            if (AdManager.nativeAdLoaded) {
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullView, adsLayout, facebookAdPlaceholder, 0);
            } else {
                adsContainer.setVisibility(View.GONE);
            }
            if (AdManager.nativeAdLoaded) {
                adsContainer1.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullView1, adsLayout1, facebookAdPlaceholder1, 0);
            } else {
                adsContainer1.setVisibility(View.GONE);
            }
        } else if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("False")) {
            cardNative.setVisibility(View.VISIBLE);
            cardNative1.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            adsContainer1.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        // Ignore clicks that come within two seconds of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(view);

    }

    public void pressedOnClick(View view) {
        // Several IDs share each action. The action-GIF views, the buttons and the cards marked 1
        // open link 2; those marked 2 open link 1; and the game buttons are split between the two
        // links.
        switch (view.getId()) {
            case R.id.acion_qureka1:
            case R.id.btn_qureka1:
            case R.id.cardNative:
                openQurekaLink2();
                break;

            case R.id.cardNative1:
            case R.id.btn_qureka2:
            case R.id.acion_qureka2:
                openQurekaLink1();
                break;
            case R.id.btn_game1:
            case R.id.btn_game3:
            case R.id.btn_game11:
            case R.id.btn_game6:
            case R.id.btn_game8:
                openQurekaLink2();
                break;
            case R.id.btn_game2:
            case R.id.btn_game12:
            case R.id.btn_game7:
            case R.id.btn_game9:
            case R.id.btn_game4:
                openQurekaLink1();
                break;
            case R.id.btn_game5:
            case R.id.btn_game10:
                // Games 5 and 10 are the only buttons that go through GameAdListener instead of a
                // link.
                AdManager.showEnterAd(BGGuide_FourActivity.this, new GameAdListener(BGGuide_FourActivity.this));
                break;
            case R.id.btn_start:
                // The next guide screen opens only from the close callback, and the close flag is
                // ignored, so it opens however the ad ends. If the callback never fires, nothing
                // happens.
                AdManager.showEnterAd(BGGuide_FourActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {
                        final Intent myintent = new Intent(BGGuide_FourActivity.this, BGGuide_FiveActivity.class);
                        BGGuide_FourActivity.this.startActivity(myintent);
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs only from the ad's close callback, so the screen stays open until
        // AdManager reports the back ad closed.
        AdManager.showBackAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean close) {
                BGGuide_FourActivity.this.finish();
            }
        });
    }


    public void openQurekaLink2() {
        // Shows an entry ad, then opens the URL stored under "qurekalink2" once the ad closes.
        AdManager.showEnterAd(BGGuide_FourActivity.this, new AdManager.AdCloseListener() {
            public void onAdClosed(boolean close) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle bundle = new Bundle();
                    // Putting the session extra in the intent, even as a null binder, marks it as
                    // a Custom Tabs request, so the browser can open the page in a tab styled by
                    // the extras that follow.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    // Tints the Custom Tab toolbar with the app's primary colour.
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_FourActivity.this, R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Ties the intent to that single browser package, so no other app can handle
                    // it. If the package is absent, startActivity throws
                    // ActivityNotFoundException.
                    intent.setPackage("com.android.chrome");
                    // A missing preference yields an empty URI, which the browser is left to
                    // handle.
                    intent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink2", "")));
                    BGGuide_FourActivity.this.startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Same flow as openQurekaLink2, but reads the URL from the preference key "qurekalink".
     */
    public void openQurekaLink1() {
        AdManager.showEnterAd(BGGuide_FourActivity.this, new AdManager.AdCloseListener() {
            public void onAdClosed(boolean close) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_FourActivity.this, R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink", "")));
                    BGGuide_FourActivity.this.startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


}
