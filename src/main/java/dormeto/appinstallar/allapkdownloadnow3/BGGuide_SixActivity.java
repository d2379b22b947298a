/*
 * Builds a full-screen page of game tiles and promotional links whose ad slots are chosen from
 * values in WobblyGuide_AppClass.sharedPrefs. onCreate makes this activity the click listener for
 * every tappable view and shows the text passed in the "bb4" extra. It then uses the "isNative"
 * preference to pick between ad slots filled through AdManager and a fallback card with a
 * bottom-bar image. Clicks go through onClick, which drops rapid repeats, and then pressedOnClick
 * routes each view id to one of two link openers or to a GameAdListener. Each route, and the back
 * button, first asks AdManager to show an ad and hands the follow-up to that ad's close listener.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mopub.mobileads.MoPubView;

import androidx.appcompat.app.AppCompatActivity;

import app.guide.base.GameAdListener;
import app.ads.AdManager;
import app.guide.base.ads.FacebookBannerListener;
import app.guide.base.ads.MopubBannerListener;
import app.ads.NativeVideoCallbacks;

import pl.droidsonroids.gif.GifImageView;

public class BGGuide_SixActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the SystemClock.elapsedRealtime value, in milliseconds, of the last click that was let
     * through. Starting at 0 lets the first click pass once the device has been up for at least 2
     * seconds.
     */
    public long lastClickTime = 0;
    public ImageView game1Button, game2Button, game3Button, qurekaButton1, imgBottombar;
    public GifImageView qurekaActionGif1, qurekaActionGif2;

    /**
     * Views for the top ad slot. onCreate switches adsWrapper between shown and hidden, and passes
     * the other three to AdManager.showNativeAd.
     */
    public NativeAdLayout facebookAdPlaceholder;
    public LinearLayout adsWrapper;
    public LinearLayout nativeAdFullLayout;
    public LinearLayout adsLayout;
    public CardView cardNative;

    /**
     * Views for the bottom slot. The "ad_type" branch fills bannerNativeAdFullLayout, and
     * mopubAdView is used only when the type is MoPub.
     */
    public LinearLayout bannerAdsWrapper;
    public LinearLayout bannerNativeAdFullLayout;
    public LinearLayout bannerAdsLayout;
    public MoPubView mopubAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bgguide_main_activity_six);

        game1Button = findViewById(R.id.btn_game1);
        game1Button.setOnClickListener(this);

        game2Button = findViewById(R.id.btn_game2);
        game2Button.setOnClickListener(this);

        game3Button = findViewById(R.id.btn_game3);
        game3Button.setOnClickListener(this);

        qurekaButton1 = findViewById(R.id.btn_qureka1);
        qurekaButton1.setOnClickListener(this);

        qurekaActionGif1 = findViewById(R.id.acion_qureka1);
        qurekaActionGif1.setOnClickListener(this);

        qurekaActionGif2 = findViewById(R.id.acion_qureka2);
        qurekaActionGif2.setOnClickListener(this);

        // If the extra is missing, getStringExtra returns null and the TextView shows empty text.
        String text = getIntent().getStringExtra("bb4");
        TextView textView = findViewById(R.id.text);
        textView.setText(text);

        adsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullLayout = findViewById(R.id.ll_nativeadfullview);
        adsWrapper = findViewById(R.id.ll_ads);
        facebookAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);

        bannerAdsLayout = findViewById(R.id.lnr_adsBanner);
        bannerNativeAdFullLayout = findViewById(R.id.ll_nativeadfullviewBanner);
        bannerAdsWrapper = findViewById(R.id.ll_adsBanner);
        mopubAdView=findViewById(R.id.mopubAdview);

        cardNative = findViewById(R.id.cardNative);
        cardNative.setOnClickListener(this);

        imgBottombar = findViewById(R.id.imgBottombar);
        imgBottombar.setOnClickListener(this);

            // The match ignores case, so "true" also selects ad mode. A missing key reads as "",
            // which matches neither branch, and then no visibility is changed and the views keep
            // their layout defaults.
            if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("True"))
            {
                // In ad mode the fallback card and bottom-bar image are hidden, so only AdManager
                // content fills those areas.
                cardNative.setVisibility(View.GONE);
                imgBottombar.setVisibility(View.GONE);
                facebookAdPlaceholder = findViewById(R.id.fb_fl_adplaceholder);
                // The top slot is shown only when AdManager reports a loaded native ad; otherwise
                // its wrapper is removed from the layout.
                if (AdManager.nativeAdLoaded) {
                    adsWrapper.setVisibility(View.VISIBLE);
                    AdManager.showNativeAd(this, nativeAdFullLayout, adsLayout, facebookAdPlaceholder, 0);
                } else {
                    adsWrapper.setVisibility(View.GONE);

                }

                // The same flag controls the bottom slot, so both slots appear together or are
                // both hidden.
                if (AdManager.nativeAdLoaded) {

                    bannerAdsWrapper.setVisibility(View.VISIBLE);
                    // Bottom slot: Google native ad, MoPub banner or Facebook banner, chosen by "ad_type"
                    if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Google")) {
                        // A null bannerNativeAd hides both bottom containers, so no empty Google
                        // frame is shown.
                        if (AdManager.bannerNativeAd != null) {
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Inflated with no parent because the view is attached later through
                            // addView.
                            NativeAdView nativeAdView = (NativeAdView) inflater.inflate(R.layout.admob_native_bottom, null);
                            bannerAdsLayout.setVisibility(View.GONE);
                            bannerNativeAdFullLayout.setVisibility(View.VISIBLE);
                            com.google.android.gms.ads.nativead.NativeAd nativeAd = AdManager.bannerNativeAd;
                            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
                            // Each asset view is registered above and then filled here from the
                            // matching ad field.
                            TextView headlineView = (TextView) nativeAdView.getHeadlineView();
                            headlineView.setText(nativeAd.getHeadline());
                            // Missing body text and a missing icon use GONE, which frees their
                            // space. Missing call-to-action, price, store, rating and advertiser
                            // use INVISIBLE, which keeps the layout's spacing fixed.
                            if (nativeAd.getBody() == null) {
                                nativeAdView.getBodyView().setVisibility(View.GONE);
                            } else {
                                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                            }
                            if (nativeAd.getCallToAction() == null) {
                                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                            }
                            if (nativeAd.getIcon() == null) {
                                nativeAdView.getIconView().setVisibility(View.GONE);
                            } else {
                                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                                nativeAdView.getIconView().setVisibility(View.VISIBLE);
                            }
                            if (nativeAd.getPrice() == null) {
                                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                            }
                            if (nativeAd.getStore() == null) {
                                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
                            }
                            if (nativeAd.getStarRating() != null) {
                                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                            } else {
                                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                            }
                            if (nativeAd.getAdvertiser() != null) {
                                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                            } else {
                                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                            }
                            // The ad is bound only after every asset view is registered and
                            // filled, so the SDK gets the finished view.
                            nativeAdView.setNativeAd(nativeAd);
                            // Video lifecycle callbacks are attached only when the media holds
                            // video. Image-only ads skip them.
                            VideoController videoController = nativeAd.getMediaContent().getVideoController();
                            if (videoController.hasVideoContent()) {
                                videoController.setVideoLifecycleCallbacks(new NativeVideoCallbacks());
                            }
                            Log.e("Ads", "admob Native ad show : ");
                            // Clearing the container first means it never holds more than one ad
                            // view.
                            bannerNativeAdFullLayout.removeAllViews();
                            bannerNativeAdFullLayout.addView(nativeAdView);
                        } else {
                            bannerAdsLayout.setVisibility(View.GONE);
                            bannerNativeAdFullLayout.setVisibility(View.GONE);
                        }
                        // This is requested whether or not the slot showed an ad above.
                        AdManager.loadBannerNativeAd(this);
                    }
                    // Since "ad_type" can match only one of "Google", "Mopub" and "Facebook"
                    // ignoring case, at most one of these three blocks runs. The MoPub unit id is
                    // read from "mopub_banner".
                    if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Mopub")) {
                        mopubAdView.setAdUnitId(WobblyGuide_AppClass.sharedPrefs.getString("mopub_banner", ""));
                        MopubBannerListener mopubListener = new MopubBannerListener();
                        mopubAdView.loadAd();
                        mopubAdView.setBannerAdListener(mopubListener);
                    }
                    if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Facebook")) {
                        // The new Facebook banner is kept in the static
                        // AdManager.facebookBannerView and added into the same container the
                        // Google branch uses. Its size is the fixed 50-dp-high banner.
                        bannerNativeAdFullLayout.addView(AdManager.facebookBannerView = new AdView(this,
                                WobblyGuide_AppClass.sharedPrefs.getString("facebook_banner", ""),
                                AdSize.BANNER_HEIGHT_50));
                        FacebookBannerListener facebookListener = new FacebookBannerListener();
                        AdView bannerAdView = AdManager.facebookBannerView;
                        // The listener goes into the load config, so load results are reported to
                        // FacebookBannerListener.
                        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(facebookListener).build());
                    }
                } else {
                    // With no native ad loaded, the whole bottom slot is hidden and no banner
                    // request is made for any ad type.
                    bannerAdsWrapper.setVisibility(View.GONE);

                }
            }
            else if (WobblyGuide_AppClass.sharedPrefs.getString("isNative", "").equalsIgnoreCase("False"))
            {

                // "False" reverses ad mode: the fallback card and bottom-bar image are shown, and
                // both ad wrappers are hidden.
                cardNative.setVisibility(View.VISIBLE);
                imgBottombar.setVisibility(View.VISIBLE);

                adsWrapper.setVisibility(View.GONE);
                bannerAdsWrapper.setVisibility(View.GONE);

            }


    }

    /**
     * Routes an accepted click by view id. Tiles 1, Qureka button 1, the card and GIF 1 open the
     * "qurekalink2" address. Tile 2, the bottom bar and GIF 2 open "qurekalink". Tile 3 hands its
     * follow-up to a GameAdListener. Any other id does nothing.
     */
    public void pressedOnClick(final View view) {
        switch (view.getId()) {
            case R.id.btn_game1:
            case R.id.btn_qureka1:
            case R.id.cardNative:
            case R.id.acion_qureka1:
                openQurekaLink2();

                break;
            case R.id.btn_game2:
            case R.id.imgBottombar:
            case R.id.acion_qureka2:
                openQurekaLink();

                break;

            case R.id.btn_game3:
                AdManager.showEnterAd(this, new GameAdListener(BGGuide_SixActivity.this));

                break;


        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only after the back ad's close callback runs, and the close flag it
        // receives is ignored.
        AdManager.showBackAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                finish();
            }
        });
    }

    /**
     * The timestamp changes only on clicks that pass. Taps at 3000, 4500 and 6000 ms give this
     * result: 3000 is accepted, 4500 is dropped because only 1500 ms have passed, and 6000 is
     * accepted because 3000 ms have passed since the last accepted click.
     */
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
     * Shows an entry ad, then, whatever the close flag is, opens the "qurekalink2" address in
     * Chrome as a Custom Tab with the app's primary color on the toolbar.
     */
    public void openQurekaLink2() {
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                try {
                    Intent customTabsIntent1 = new Intent(Intent.ACTION_VIEW);

                    Bundle extras = new Bundle();
                    // The session key has to be present, even with a null binder, for Chrome to
                    // open the view intent as a Custom Tab rather than a normal browser tab.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);

                    customTabsIntent1.putExtras(extras);
                    customTabsIntent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_SixActivity.this, R.color.colorPrimary));
                    customTabsIntent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    // Pinning the intent to Chrome means that on a device without it,
                    // startActivity throws ActivityNotFoundException. The catch below logs that
                    // error, and nothing opens.
                    customTabsIntent1.setPackage("com.android.chrome");
                    customTabsIntent1.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink2", "")));
                    startActivity(customTabsIntent1, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as openQurekaLink2, except that the address comes from the "qurekalink"
     * preference.
     */
    public void openQurekaLink() {
        AdManager.showEnterAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed(boolean b) {
                try {
                    Intent customTabsIntent1 = new Intent(Intent.ACTION_VIEW);

                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);

                    customTabsIntent1.putExtras(extras);
                    customTabsIntent1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(BGGuide_SixActivity.this, R.color.colorPrimary));
                    customTabsIntent1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    customTabsIntent1.setPackage("com.android.chrome");
                    customTabsIntent1.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink", "")));
                    startActivity(customTabsIntent1, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
