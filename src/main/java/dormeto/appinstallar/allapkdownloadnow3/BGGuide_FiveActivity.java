/*
 * Shows a full-screen guide menu whose image and text tiles each trigger an ad through AdManager
 * before acting. onCreate binds every tile to this activity as its click listener. Based on the
 * "isNative" preference, it then shows either two native ad slots or two clickable cards in their
 * place. onClick throttles taps and passes them to pressedOnClick, which routes each view id
 * either to one of three link openers or to BGGuide_SixActivity with a chosen string. Every such
 * action runs only inside an ad-close callback, and back navigation finishes only after the back
 * ad closes.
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

import androidx.core.content.ContextCompat;
import app.ads.AdManager;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import com.facebook.ads.NativeAdLayout;

import androidx.appcompat.app.AppCompatActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the single OnClickListener for all tiles and cards, so every tap passes through the
 * throttle in onClick.
 */
public class BGGuide_FiveActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Elapsed-realtime timestamp of the last accepted tap, in milliseconds; starting at zero lets
     * the first tap through once more than two seconds have passed since boot.
     */
    public long lastClickTime = 0;


    /**
     * Image tiles; pressedOnClick sends each one by id to one of the three link openers.
     */
    public ImageView game1Button, game2Button, game3Button, game4Button, game5Button, game6Button,game7Button, game8Button,
            game9Button, game10Button, game11Button, game12Button;

    public ImageView qureka1Button, qureka2Button, qureka3Button;

    /**
     * Text tiles that open BGGuide_SixActivity, each passing a different string resource.
     */
    public TextView guide1Text, guide2Text, guide3Text, guide4Text,guide5Text, guide6Text,guide7Text;

    public GifImageView qurekaActionGif1, qurekaActionGif2;

    /**
     * First native ad slot: adsContainer is shown or hidden, and the other three views are handed
     * to AdManager.showNativeAd.
     */
    public LinearLayout adsLayout, nativeAdFullView, adsContainer;
    public NativeAdLayout fbAdPlaceholder;

    /**
     * Second native ad slot, with the same roles as the first.
     */
    public LinearLayout adsLayout1, nativeAdFullView1, adsContainer1;
    public NativeAdLayout fbAdPlaceholder1;
    /**
     * Cards shown in place of the native ads when isNative is False; they are clickable and route
     * like the link tiles.
     */
    public CardView nativeCard, nativeCard1;


    @Override
    public void onBackPressed() {

        // finish is called only from the close callback, so the activity stays open until
        // AdManager reports that the back ad closed; the boolean passed in is not checked.
        AdManager.showBackAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean close) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View view) {

        // ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // The timestamp updates only on accepted taps: after an accepted tap at 10000 ms, a tap at
        // 11000 is rejected (1000 < 2000), one at 12500 is accepted, and one at 13000 is rejected
        // (500 since 12500).
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(view);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this order cannot be
        // swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bgguide_main_activity_five);

        // Each lookup expects the id to exist in this layout; a null result would make the
        // following setOnClickListener throw.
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

        qureka1Button = findViewById(R.id.btn_qureka1);
        qureka1Button.setOnClickListener(this);

        qureka2Button = findViewById(R.id.btn_qureka2);
        qureka2Button.setOnClickListener(this);

        qureka3Button = findViewById(R.id.btn_qureka3);
        qureka3Button.setOnClickListener(this);

        guide1Text = findViewById(R.id.btn_guide1);
        guide1Text.setOnClickListener(this);

        guide2Text = findViewById(R.id.btn_guide2);
        guide2Text.setOnClickListener(this);

        guide3Text = findViewById(R.id.btn_guide3);
        guide3Text.setOnClickListener(this);

        guide4Text = findViewById(R.id.btn_guide4);
        guide4Text.setOnClickListener(this);

        guide5Text = findViewById(R.id.btn_guide5);
        guide5Text.setOnClickListener(this);

        guide6Text = findViewById(R.id.btn_guide6);
        guide6Text.setOnClickListener(this);

        guide7Text = findViewById(R.id.btn_guide7);
        guide7Text.setOnClickListener(this);

        qurekaActionGif1 = findViewById(R.id.acion_qureka1);
        qurekaActionGif1.setOnClickListener(this);

        qurekaActionGif2 = findViewById(R.id.acion_qureka2);
        qurekaActionGif2.setOnClickListener(this);

        // Ad slot views get no click listener here; AdManager fills them.
        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullView = findViewById(R.id.ll_nativeadfullview);
        adsContainer  = findViewById(R.id.ll_ads);
        fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        adsLayout1 = findViewById(R.id.lnr_ads1);
        nativeAdFullView1 = findViewById(R.id.ll_nativeadfullview1);
        adsContainer1 = findViewById(R.id.ll_ads1);
        fbAdPlaceholder1 = findViewById(R.id.fb_fl_adplaceholder1);

        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(this);

        nativeCard1 = findViewById(R.id.cardNative1);
        nativeCard1.setOnClickListener(this);


        // The preference chooses between the two presentations, compared without regard to case;
        // any value other than True or False skips both branches and leaves every view at its
        // layout default.
        if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.GONE);
            nativeCard1.setVisibility(View.GONE);
            fbAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

            // Both slots test the same loaded flag, so they are shown or hidden together; the
            // trailing 0 is passed to AdManager unchanged.
            if (AdManager.nativeAdLoaded) {
                adsContainer.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullView, adsLayout, fbAdPlaceholder, 0);
            } else {
                adsContainer.setVisibility(View.GONE);
            }

            if (AdManager.nativeAdLoaded) {
                adsContainer1.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, nativeAdFullView1, adsLayout1, fbAdPlaceholder1, 0);
            } else {
                adsContainer1.setVisibility(View.GONE);
            }


        } else if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("False")) {

            // In this branch the cards fully replace both ad slots, which stay gone.
            nativeCard.setVisibility(View.VISIBLE);
            nativeCard1.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.GONE);
            adsContainer1.setVisibility(View.GONE);


        }


    }


    /**
     * Routes taps by view id; ids not listed, such as the ad slot views, match no case and do
     * nothing.
     */
    public void pressedOnClick(View v) {
        switch (v.getId()) {

            // These eight ids open the link stored under qurekalink2.
            case R.id.btn_game1:
            case R.id.btn_game3:
            case R.id.btn_game6:
            case R.id.btn_game8:
            case R.id.acion_qureka1:
            case R.id.btn_qureka1:
            case R.id.btn_game11:
            case R.id.cardNative:

                openQurekaLink2();

                break;


            // These eight ids open the link stored under qurekalink.
            case R.id.acion_qureka2:
            case R.id.btn_qureka2:
            case R.id.btn_game12:
            case R.id.btn_game2:
            case R.id.btn_game4:
            case R.id.btn_game7:
            case R.id.btn_game9:
            case R.id.cardNative1:

                openQurekaLink();

                break;


            // These three ids open the link stored under qurekalink1; together with the two groups
            // above they cover all twelve game tiles, three qureka tiles, both gifs and both
            // cards.
            case R.id.btn_game10:
            case R.id.btn_game5:
            case R.id.btn_qureka3:

                openQurekaLink1();

                break;



            case R.id.btn_guide1:

                // The guide page opens only after the enter ad closes, and the close flag is
                // ignored. The "bb4" extra carries the text of the string resource chosen for this
                // button.
                AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {

                        Intent guideActivity = new Intent(BGGuide_FiveActivity.this, BGGuide_SixActivity.class);
                        guideActivity.putExtra("bb4", getString(R.string.aa));
                        startActivity(guideActivity);
                    }
                });


                break;


            case R.id.btn_guide2:

                AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {

                        Intent guideActivity = new Intent(BGGuide_FiveActivity.this, BGGuide_SixActivity.class);
                        guideActivity.putExtra("bb4", getString(R.string.bb));
                        startActivity(guideActivity);
                    }
                });

                break;


            case R.id.btn_guide3:

                AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {

                        Intent guideActivity = new Intent(BGGuide_FiveActivity.this, BGGuide_SixActivity.class);
                        guideActivity.putExtra("bb4", getString(R.string.cc));
                        startActivity(guideActivity);
                    }
                });

                break;


            case R.id.btn_guide4:

                AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {

                        Intent guideActivity = new Intent(BGGuide_FiveActivity.this, BGGuide_SixActivity.class);
                        guideActivity.putExtra("bb4", getString(R.string.dd));
                        startActivity(guideActivity);
                    }
                });

                break;


            case R.id.btn_guide5:

                AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {

                        Intent guideActivity = new Intent(BGGuide_FiveActivity.this, BGGuide_SixActivity.class);
                        guideActivity.putExtra("bb4", getString(R.string.ee));
                        startActivity(guideActivity);
                    }
                });

                break;


            case R.id.btn_guide6:

                AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {

                        Intent guideActivity = new Intent(BGGuide_FiveActivity.this, BGGuide_SixActivity.class);
                        guideActivity.putExtra("bb4", getString(R.string.ff));
                        startActivity(guideActivity);
                    }
                });

                break;


            // This is the last of the seven guide tiles, which differ from one another only in the
            // string resource sent as bb4.
            case R.id.btn_guide7:

                AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean close) {

                        Intent guideActivity = new Intent(BGGuide_FiveActivity.this, BGGuide_SixActivity.class);
                        guideActivity.putExtra("bb4", getString(R.string.gg));
                        startActivity(guideActivity);
                    }
                });

                break;

        }
    }


    /**
     * Opens the qurekalink2 preference value after the enter ad closes. The intent is pinned to
     * Chrome and carries Custom Tabs extras (a session key, a toolbar color and an instant-apps
     * flag), so Chrome shows the page as a custom tab rather than a full browser window.
     */
    public void openQurekaLink2(){
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean close) {
                try {
                    Intent URLintent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    // The Custom Tabs protocol checks that the session key is present, and a null
                    // binder is accepted. Bundle.putBinder is used because Intent has no IBinder
                    // overload of putExtra.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    URLintent.putExtras(bundle);
                    URLintent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_FiveActivity.this, R.color.colorPrimary));
                    URLintent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Restricting resolution to Chrome means that if Chrome is missing,
                    // startActivity throws ActivityNotFoundException, which is caught below, and
                    // no page opens.
                    URLintent.setPackage("com.android.chrome");
                    URLintent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink2", "")));
                    startActivity(URLintent, null);
                } catch (Exception e) {
                    // Any failure is only logged, and the user stays on this screen after the ad.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Performs the same Chrome custom-tab launch as openQurekaLink2, but reads the qurekalink
     * preference.
     */
    public void openQurekaLink(){
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean close) {
                try {
                    Intent URLintent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    URLintent.putExtras(bundle);
                    URLintent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_FiveActivity.this, R.color.colorPrimary));
                    URLintent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    URLintent.setPackage("com.android.chrome");
                    URLintent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink", "")));
                    startActivity(URLintent, null);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Performs the same launch again for qurekalink1; the three openers differ only in the
     * preference key they read.
     */
    public void openQurekaLink1(){
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean close) {
                try {
                    Intent URLintent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    URLintent.putExtras(bundle);
                    URLintent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_FiveActivity.this, R.color.colorPrimary));
                    URLintent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    URLintent.setPackage("com.android.chrome");
                    // The link is read from preferences at tap time, not in onCreate, so a value
                    // stored after this screen opened is still used.
                    URLintent.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink1", "")));
                    startActivity(URLintent, null);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
