/*
 * Shows a full-screen guide page where each button, gif banner and ad card leads through an ad to
 * a next step. onCreate binds every clickable view to the activity's onClick. onClick drops taps
 * that come within two seconds of the last accepted one and passes the rest to pressedOnClick.
 * pressedOnClick routes by view id. The start button opens the next guide screen, two groups of
 * views go to openQurekaLinkTwo or openQurekaLink, which open a stored link in a custom browser
 * tab, and two game buttons go to a GameAdListener. The links and the native-ad switch are read
 * from the static preferences that WobblyGuide_AppClass fills.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import androidx.core.content.ContextCompat;
import app.guide.base.GameAdListener;
import app.ads.AdManager;

import com.facebook.ads.NativeAdLayout;

import androidx.appcompat.app.AppCompatActivity;

import pl.droidsonroids.gif.GifImageView;

public class BGGuide_TwoActivity extends AppCompatActivity implements View.OnClickListener {

    public GifImageView actionQureka1;
    public GifImageView actionQureka2;
    public ImageView btnGame1;
    public ImageView btnGame10;
    public ImageView btnGame11;
    public ImageView btnGame12;
    public ImageView btnGame2;
    public ImageView btnGame3;
    public ImageView btnGame4;
    public ImageView btnGame5;
    public ImageView btnGame6;
    public ImageView btnGame7;
    public ImageView btnGame8;
    public ImageView btnGame9;
    public ImageView btnQureka1;
    public ImageView btnQureka2;
    public TextView btnStart;

    public LinearLayout adsContainer;
    public LinearLayout adsContainer1;
    public LinearLayout adsLayout;
    public LinearLayout adsLayout1;
    public NativeAdLayout fbAdPlaceholder;
    public NativeAdLayout fbAdPlaceholder1;

    public LinearLayout nativeAdFullView;
    public LinearLayout nativeAdFullView1;

    public CardView nativeCard;
    public CardView nativeCard1;

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds. Starting at 0 lets the
     * first click through once the device has been up two seconds.
     */
    public long lastClickTime = 0;
    @Override
    public void onClick(View view) {
        // Debounce example: if a click was accepted at 10000 ms, a click at 11500 ms is dropped
        // (1500 < 2000), and one at 12000 ms is accepted because 2000 is not below the limit.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Only accepted clicks update this value, so a run of rapid taps does not push the window
        // forward.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature must be requested before setContentView, so the window is
        // configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bgguide_main_activity_two);


        this.btnStart = findViewById(R.id.btn_start);
        this.btnStart.setOnClickListener(this);

        this.btnGame1 = findViewById(R.id.btn_game1);
        this.btnGame1.setOnClickListener(this);
        this.btnGame2 = findViewById(R.id.btn_game2);
        this.btnGame2.setOnClickListener(this);
        this.btnGame3 = findViewById(R.id.btn_game3);
        this.btnGame3.setOnClickListener(this);
        this.btnGame4 = findViewById(R.id.btn_game4);
        this.btnGame4.setOnClickListener(this);
        this.btnGame5 = findViewById(R.id.btn_game5);
        this.btnGame5.setOnClickListener(this);
        this.btnGame6 = findViewById(R.id.btn_game6);
        this.btnGame6.setOnClickListener(this);
        this.btnGame7 = findViewById(R.id.btn_game7);
        this.btnGame7.setOnClickListener(this);
        this.btnGame8 = findViewById(R.id.btn_game8);
        this.btnGame8.setOnClickListener(this);
        this.btnGame9 = findViewById(R.id.btn_game9);
        this.btnGame9.setOnClickListener(this);
        this.btnGame10 = findViewById(R.id.btn_game10);
        this.btnGame10.setOnClickListener(this);
        this.btnGame11 = findViewById(R.id.btn_game11);
        this.btnGame11.setOnClickListener(this);
        this.btnGame12 = findViewById(R.id.btn_game12);
        this.btnGame12.setOnClickListener(this);

        this.btnQureka1 = findViewById(R.id.btn_qureka1);
        this.btnQureka1.setOnClickListener(this);
        this.btnQureka2 = findViewById(R.id.btn_qureka2);
        this.btnQureka2.setOnClickListener(this);
        this.actionQureka1 = findViewById(R.id.acion_qureka1);
        this.actionQureka1.setOnClickListener(this);
        this.actionQureka2 = findViewById(R.id.acion_qureka2);
        this.actionQureka2.setOnClickListener(this);

        // These containers are used only by the native-ad branch below, one set for each of the
        // two ad slots.
        adsContainer = this.findViewById(R.id.lnr_ads);
        nativeAdFullView = this.findViewById(R.id.ll_nativeadfullview);
        adsLayout = this.findViewById(R.id.ll_ads);
        fbAdPlaceholder = this.findViewById(R.id.fb_fl_adplaceholder);
        adsContainer1 = this.findViewById(R.id.lnr_ads1);
        nativeAdFullView1 = this.findViewById(R.id.ll_nativeadfullview1);
        adsLayout1 = this.findViewById(R.id.ll_ads1);
        fbAdPlaceholder1 = this.findViewById(R.id.fb_fl_adplaceholder1);

        nativeCard = this.findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(this);
        nativeCard1 = this.findViewById(R.id.cardNative1);
        nativeCard1.setOnClickListener(this);


        // The flag is compared case-insensitively with "True" and "False". Any other value matches
        // neither branch, including the empty default read before the remote config is saved. In
        // that case the cards and ad layouts keep the visibility set in the layout file.
        if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.GONE);
            nativeCard1.setVisibility(View.GONE);

            fbAdPlaceholder = this.findViewById(R.id.fb_fl_adplaceholder);
            // The same nativeAdLoaded check guards both slots, so both ad layouts are either shown
            // and filled or both hidden. The cards are hidden in this branch either way.
            if (AdManager.nativeAdLoaded) {
                adsLayout.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(BGGuide_TwoActivity.this, nativeAdFullView, adsContainer, fbAdPlaceholder,0);
            } else {
                adsLayout.setVisibility(View.GONE);
            }


            if (AdManager.nativeAdLoaded) {
                adsLayout1.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(BGGuide_TwoActivity.this, nativeAdFullView1, adsContainer1, fbAdPlaceholder1,0);
            } else {
                adsLayout1.setVisibility(View.GONE);
            }


        } else if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("False")) {
            // With native ads off, the two cards take the place of the ad layouts, and
            // pressedOnClick routes them to the two link methods.
            nativeCard.setVisibility(View.VISIBLE);
            nativeCard1.setVisibility(View.VISIBLE);
            adsLayout.setVisibility(View.GONE);
            adsLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from onClick after the debounce. Views not listed fall to the empty default and
     * do nothing.
     */
    public void pressedOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // The next screen opens from the close callback whatever boolean it receives, so
                // navigation waits for the ad step to finish.
                AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean b) {
                        Intent nxtIntent = new Intent(BGGuide_TwoActivity.this, BGGuide_ThreeActivity.class);
                        startActivity(nxtIntent);
                    }
                });
                return;

            // This group opens the second stored link; the group below opens the first.
            case R.id.btn_game1:
            case R.id.btn_game11:
            case R.id.btn_game3:
            case R.id.btn_game6:
            case R.id.btn_game8:
            case R.id.btn_qureka1:
            case R.id.acion_qureka1:
            case R.id.cardNative:
                openQurekaLinkTwo();
                return;

            case R.id.btn_game2:
            case R.id.btn_game4:
            case R.id.btn_game7:
            case R.id.btn_game9:
            case R.id.btn_game12:
            case R.id.btn_qureka2:
            case R.id.acion_qureka2:
            case R.id.cardNative1:
                openQurekaLink();
                return;


            // Both game buttons pass the enter ad a new GameAdListener bound to this activity.
            // What follows the ad is decided by that listener.
            case R.id.btn_game5:
                AdManager.showEnterAd(this, new GameAdListener(this));
                return;
            case R.id.btn_game10:
                AdManager.showEnterAd(this, new GameAdListener(this));
                return;

            default:
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity finishes only when the back ad's
        // close listener runs.
        AdManager.showBackAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                finish();
            }
        });
    }


    /**
     * Shows an enter ad and, once it closes, opens the second link preference in a custom tab.
     */
    public void openQurekaLinkTwo() {
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle bundle = new Bundle();
                    // Adding the session extra, even with a null binder, marks the VIEW intent as
                    // a custom tab request. The toolbar color and instant-apps extras are sent
                    // along with it.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_TwoActivity.this, R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinning the package means no chooser is offered. If that browser is absent,
                    // the resulting ActivityNotFoundException is caught below, and the tap ends
                    // after the ad with nothing opened.
                    intent.setPackage("com.android.chrome");
                    // An unset preference gives an empty Uri, which is still passed to
                    // startActivity.
                    intent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink2", "")));
                    startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as openQurekaLinkTwo, but it reads the first link preference.
     */
    public void openQurekaLink() {
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_TwoActivity.this, R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink", "")));
                    startActivity(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
