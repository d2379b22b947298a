/*
 * Loads, caches and shows ads from three ad SDKs, choosing the SDK on each call by the "ad_type"
 * string in the shared preferences and reading every unit ID from the same preferences. Loaders
 * such as loadInterstitial and loadNativeAd store their results in static fields. The show methods
 * use whatever is already cached and then start a refill, so an ad appears only if an earlier load
 * has finished. The full-screen flows, showBackAd and showEnterAd, take an AdCloseListener and
 * call it when the ad closes or fails, or at once when nothing is to be shown. All state is static
 * and shared across activities, so each new show call replaces the stored listener, loading dialog
 * and loaded ads.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import dormeto.appinstallar.allapkdownloadnow3.R;
import dormeto.appinstallar.allapkdownloadnow3.adutils.WobblyGuide_AppClass;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.HashMap;
import java.util.Random;

/**
 * Every member is static, so the class works as one process-wide ad registry and is never
 * instantiated in the shown code.
 */
public class AdManager {
    /**
     * Holds the latest result of loadNativeAd; showNativeAd renders it without clearing it, so the
     * same ad can fill several positions until a refill replaces it.
     */
    public static com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * Maps the caller's position to its rendered native view; rendering the same position again
     * overwrites that entry.
     */
    public static HashMap<Integer, NativeAdView> nativeViews = new HashMap<>();
    public static boolean nativeAdLoaded = true;
    /**
     * Holds the unit ID of the last interstitial request; it is reset to empty first, so a missing
     * preference key leaves it empty.
     */
    public static String adUnitId = "";
    /**
     * The parity of this count picks the unit ID. After an int overflow the alternation still
     * holds: Integer.MAX_VALUE is odd and takes the else branch, and the next value,
     * Integer.MIN_VALUE, has remainder 0.
     */
    public static int interstitialCounter = 0;
    /**
     * Holds the banner native ad; a failed load sets it back to null, so readers never see an ad
     * from before the failure.
     */
    public static com.google.android.gms.ads.nativead.NativeAd bannerNativeAd;

    /**
     * Stores the listener of the current full-screen flow; the Facebook listener reads it when it
     * fires, so it must be set before that load starts.
     */
    public static AdCloseListener callback;
    /**
     * Holds the cached Google interstitial; it is null until a load succeeds and becomes null
     * again on each failure.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = null;

    /**
     * Shared loading dialog; ad listeners check whichever instance is current when they fire, so a
     * newer show call replaces the dialog that an older listener dismisses.
     */
    public static LoadingDialog loadingDialog;
    /**
     * Keeps a reference to the app-open load callback created by showEnterAd after the load call
     * returns.
     */
    public static AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    public static int progressColor = Color.parseColor("#D81B60");

    /**
     * Runs asynchronously and returns before any result arrives. A show call made right after it
     * still sees the ad from an earlier load, which is why the show methods show first and reload
     * afterwards.
     */
    public static void loadInterstitial(Context context) {
        adUnitId = "";
        // Alternate between the two interstitial ad units on each load.
        if (interstitialCounter % 2 == 0) {
            adUnitId = WobblyGuide_AppClass.sharedPrefs.getString("admob_inter", "");
        } else {
            adUnitId = WobblyGuide_AppClass.sharedPrefs.getString("admob_inter1", "");
        }
        // Worked example: with the counter at 0 the "admob_inter" unit is requested and the
        // counter becomes 1; the next call requests "admob_inter1" and leaves it at 2.
        interstitialCounter++;
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("Admob_full", loadAdError.getMessage());
                // Clearing the cache on failure makes the next show call take its immediate-close
                // branch instead of showing an older ad.
                interstitialAd = null;
                String error =
                        "onAdFailedToLoad = "
                                + loadAdError.getCode();
                Log.d("Admob_full", error);
            }

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd sInterAd) {
                interstitialAd = sInterAd;
                Log.i("Admob_full", "onAdLoaded");
                // The full-screen callback is attached as soon as the ad is cached, before any
                // show call can display it.
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this));
            }
        });
    }

    /**
     * Requests one native ad from the "admob_native" unit. Success replaces nativeAd, but the
     * failure handler is empty, so a failed refill leaves the previous ad cached.
     */
    public static void loadNativeAd(Context context) {
        String NativeUnitId = WobblyGuide_AppClass.sharedPrefs.getString("admob_native", "");
        AdLoader.Builder admobGoogleNativeBuilder = new AdLoader.Builder(context, NativeUnitId);
        admobGoogleNativeBuilder
                .forNativeAd(
                        new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                            @SuppressLint("NewApi")
                            @Override
                            public void onNativeAdLoaded(
                                    com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                                Log.d("AdmobAds", "on loaded");
                                if (nativeAd != null) {
                                    nativeAd = null;
                                }
                                nativeAd = unifiedNativeAd;
                                nativeAdLoaded = true;
                                Log.e(
                                        "AdmobAds",
                                        "admob Native ad show : ");

                            }
                        });
        admobGoogleNativeBuilder
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                            }

                            @Override
                            public void onAdClicked() {
                            }
                        });
        Log.d("AdmobAds", "on loadeding...");
        Log.e("Utill_native_ads","admob Native ad loading...: ");
        AdLoader adLoader = admobGoogleNativeBuilder.build();
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adLoader.loadAd(adRequest);
    }
    /**
     * Follows the same pattern as loadNativeAd with the "admob_banner_native" unit, except that a
     * failed load clears bannerNativeAd.
     */
    public static void loadBannerNativeAd(Context context) {
        Log.e("AdmobAds", "admob adviewnative : ");
        String NativeUnitId = WobblyGuide_AppClass.sharedPrefs.getString("admob_banner_native", "");
        AdLoader.Builder admobGoogleNativeBuilder = new AdLoader.Builder(context, NativeUnitId);
        admobGoogleNativeBuilder
                .forNativeAd(
                        new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                            @SuppressLint("NewApi")
                            @Override
                            public void onNativeAdLoaded(
                                    com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                                Log.d("AdmobAds", "on loaded");

                                if (bannerNativeAd != null) {
                                    bannerNativeAd = null;
                                }
                                bannerNativeAd = unifiedNativeAd;
                                Log.e(
                                        "AdmobAds",
                                        "admob Native ad show : ");

                            }
                        });
        admobGoogleNativeBuilder
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                if (bannerNativeAd != null) {
                                    bannerNativeAd = null;
                                }
                                Log.d("AdmobAds", "on failed");
                            }

                            @Override
                            public void onAdClicked() {
                            }
                        });
        Log.d("AdmobAds", "on loadeding...");
        Log.e("Utill_native_ads","admob Native ad loading...: ");
        AdLoader adLoader = admobGoogleNativeBuilder.build();
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adLoader.loadAd(adRequest);
    }

    /**
     * The Google branch renders the cached ad synchronously. The MoPub and Facebook branches start
     * a fresh request on each call and leave rendering to their listeners. position is used only
     * in the Google branch.
     */
    public static void showNativeAd(Context context, LinearLayout ad_container, LinearLayout fbAdContainer, NativeAdLayout nativeAdLayout, int position) {
        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Google")) {
            if (nativeAd != null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent; it is attached to ad_container only after every asset
                // is filled.
                NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.admob_nativefull, null);
                fbAdContainer.setVisibility(View.GONE);
                ad_container.setVisibility(View.VISIBLE);
                // Asset views are registered first so the getters below return them for filling.
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    // Missing text assets use INVISIBLE so they keep their space and the layout
                    // does not shift. The missing icon below uses GONE and collapses instead.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }
                if (nativeAd.getStarRating() != null) {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                } else {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                }
                if (nativeAd.getAdvertiser() != null) {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                } else {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                }
                // Binds the ad only after every asset view has been registered and filled.
                adView.setNativeAd(nativeAd);
                VideoController videoController = nativeAd.getMediaContent().getVideoController();
                // Video lifecycle callbacks are attached only when the media content actually
                // contains video.
                if (videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new NativeVideoCallbacks());
                }
                Log.e("Ads", "admob Native ad show : ");


                // Clearing first keeps exactly one ad view in the container across repeated calls.
                ad_container.removeAllViews();
                ad_container.addView(adView);
                nativeViews.put(position, adView);
            } else {
                // With nothing cached, both containers are hidden and this call shows no ad.
                fbAdContainer.setVisibility(View.GONE);
                ad_container.setVisibility(View.GONE);
            }
            // The refill runs whether or not an ad was rendered; its result serves only the next
            // call.
            loadNativeAd(context);
        }
        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Mopub")) {
            // The listener receives the container it should fill once the MoPub ad arrives.
            MopubNativeListener nativeListener = new MopubNativeListener
                    (context, ad_container);
            MoPubNative moPubNative = new MoPubNative(context, WobblyGuide_AppClass.sharedPrefs.getString("mopub_native", ""), nativeListener);
            // The binder maps the ad's fields onto the ids of the list-item layout used by the
            // static renderer.
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopub_native_ad_list_item)
                    .mainImageId(R.id.native_main_image)
                    .iconImageId(R.id.native_icon_image)
                    .titleId(R.id.native_title)
                    .textId(R.id.native_text)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build();


            moPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));
            moPubNative.makeRequest();
        }
        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Facebook")) {
            // This local variable shadows the static Google nativeAd, so the Facebook ad never
            // touches the Google cache.
            NativeAd nativeAd = new NativeAd(context, WobblyGuide_AppClass.sharedPrefs.getString("facebook_native", ""));
            FacebookNativeListener facebookNativeListener = new FacebookNativeListener(nativeAd, context, nativeAdLayout);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(facebookNativeListener).build());
        }
    }

    /**
     * For Google, the "isBack" preference picks the mode: "true" shows an app-open ad, "false"
     * shows the cached interstitial, "null" shows a full-screen dialog, and an empty or missing
     * value closes at once. Any other value, and any ad_type other than the three checked, matches
     * no branch and the listener is never called.
     */
    public static void showBackAd(final Activity activity, final AdCloseListener listener) {

        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Google")) {
            callback = listener;
            loadingDialog = new LoadingDialog(activity, progressColor);
            // When offline this mode skips the dialog and the load and calls the listener
            // directly.
            if (WobblyGuide_AppClass.sharedPrefs.getString("isBack", "").equalsIgnoreCase("true")) {
                // When offline, the "true" mode loads nothing and closes at once.
                if (isNetworkAvailable(activity)) {
                    loadingDialog.show();
                    // This request is built without the test device that the loaders register.
                    AppOpenAd.load(activity, WobblyGuide_AppClass.sharedPrefs.getString("admob_appopen", ""), new AdRequest.Builder().build(),
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull AppOpenAd ad) {
                                    ad.show(activity, new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Dismissal and failure-to-show both release the
                                            // caller, so the flow ends whether or not the ad was
                                            // seen.
                                            listener.onAdClosed(true);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                            listener.onAdClosed(true);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // The loading dialog stays up until the ad is actually
                                            // on screen, which covers the wait for the load.
                                            if (loadingDialog.isShowing())
                                                loadingDialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // A failed load hides the dialog before releasing the caller.
                                    if (loadingDialog.isShowing())
                                        loadingDialog.dismiss();
                                    listener.onAdClosed(true);
                                }
                            });
                } else {
                    listener.onAdClosed(true);
                }
            }
            if (WobblyGuide_AppClass.sharedPrefs.getString("isBack", "").equalsIgnoreCase("false")) {
                // With an interstitial cached it is shown; otherwise the caller is released
                // immediately.
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    listener.onAdClosed(true);
                }
                // The reload runs after either outcome, so a call that found nothing cached can
                // still leave an ad ready for the next call.
                AdManager.loadInterstitial(activity);
            }

            if (WobblyGuide_AppClass.sharedPrefs.getString("isBack", "").equalsIgnoreCase("null")) {
                TextView txt;
                FrameLayout fout;
                ImageView img;

                RelativeLayout routbg;
                // The dialog uses a light full-screen theme and has no title bar.
                final Dialog dexit = new Dialog(activity, android.R.style.Theme_Light);
                dexit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Because the dialog cannot be cancelled, the back key does not close it, and the
                // close view is the only way out.
                dexit.setCancelable(false);
                Random r = new Random();
                // nextInt(5) returns 0 to 4 and each value has a branch, so a layout is always
                // set; for example, a = 3 picks the fourth layout.
                int a = r.nextInt(5);
                if (a == 0) {
                    dexit.setContentView(R.layout.activity_qureka1);
                } else if (a == 1) {
                    dexit.setContentView(R.layout.activity_qureka2);
                } else if (a == 2) {
                    dexit.setContentView(R.layout.activity_qureka3);
                } else if (a == 3) {
                    dexit.setContentView(R.layout.activity_qureka4);
                } else if (a == 4) {
                    dexit.setContentView(R.layout.activity_qureka5);
                }

                // Stretches the dialog window to fill the screen in both directions.
                dexit.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                fout = dexit.findViewById(R.id.foutclose);
                txt = dexit.findViewById(R.id.txt);
                img = dexit.findViewById(R.id.img);
                routbg = dexit.findViewById(R.id.routbg);

                routbg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The intent carries custom-tab extras: a null session binder, the toolbar
                        // color and instant-app support.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        Bundle extras = new Bundle();
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                        i.putExtras(extras);
                        i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.colorPrimary));
                        i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // The intent targets a single browser package; if no activity there
                        // handles it, startActivity throws ActivityNotFoundException.
                        i.setPackage("com.android.chrome");
                        i.setData(Uri.parse(WobblyGuide_AppClass.sharedPrefs.getString("qurekalink2", "")));
                        activity.startActivity(i, null);
                    }
                });
                fout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before the dialog is dismissed.
                        listener.onAdClosed(true);
                        dexit.dismiss();
                    }
                });
                dexit.show();
            }

            if (WobblyGuide_AppClass.sharedPrefs.getString("isBack", "").equalsIgnoreCase(""))
                listener.onAdClosed(true);
        }
        // The loading dialog appears only when a network is active, but the MoPub request is made
        // in either case.
        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Mopub")) {
            callback = listener;
            loadingDialog = new LoadingDialog(activity, progressColor);
            if (isNetworkAvailable(activity))
                loadingDialog.show();
            showMopubInterstitial(activity, callback);
        }
        // This branch shows no loading dialog; the listener is stored first because the Facebook
        // listener reads the static callback.
        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Facebook")) {
            callback = listener;
            loadFacebookInterstitial(activity);
        }
    }

    /**
     * Mirrors showBackAd using the "isEnter" preference. The loading dialog is created up front
     * for every ad_type, and the "true" mode shows it without checking the network. In that mode
     * the app-open result is handled by AdmobAppOpenCallback.
     */
    public static void showEnterAd(final Activity activity, final AdCloseListener listener) {
        loadingDialog = new LoadingDialog(activity, progressColor);
        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Google")) {
            if (WobblyGuide_AppClass.sharedPrefs.getString("isEnter", "").equalsIgnoreCase("true")) {
                callback = listener;
                loadingDialog.show();
                // The try covers only exceptions thrown synchronously by the load call; results
                // that arrive later go to the stored callback.
                try {
                    appOpenLoadCallback = new AdmobAppOpenCallback(activity, listener);
                    AppOpenAd.load(activity, WobblyGuide_AppClass.sharedPrefs.getString("admob_appopen", ""), new AdRequest.Builder().build(),
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenLoadCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (WobblyGuide_AppClass.sharedPrefs.getString("isEnter", "").equalsIgnoreCase("false")) {
                callback = listener;
                // As in showBackAd, this shows the cached interstitial or releases the caller,
                // then reloads.
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                } else {
                    listener.onAdClosed(true);
                }
                AdManager.loadInterstitial(activity);
            }

            if (WobblyGuide_AppClass.sharedPrefs.getString("isEnter", "").equalsIgnoreCase("null")) {
                TextView txt;
                FrameLayout fout;
                ImageView img;

                RelativeLayout routbg;
                final Dialog dexit = new Dialog(activity, android.R.style.Theme_Light);
                dexit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dexit.setCancelable(false);
                Random r = new Random();
                int a = r.nextInt(5);
                if (a == 0) {
                    dexit.setContentView(R.layout.activity_qureka1);
                } else if (a == 1) {
                    dexit.setContentView(R.layout.activity_qureka2);
                } else if (a == 2) {
                    dexit.setContentView(R.layout.activity_qureka3);
                } else if (a == 3) {
                    dexit.setContentView(R.layout.activity_qureka4);
                } else if (a == 4) {
                    dexit.setContentView(R.layout.activity_qureka5);
                }

                dexit.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                fout = dexit.findViewById(R.id.foutclose);
                txt = dexit.findViewById(R.id.txt);
                img = dexit.findViewById(R.id.img);
                routbg = dexit.findViewById(R.id.routbg);

                // The click handlers live in separate listener classes, which receive the activity
                // and the listener together with the dialog.
                routbg.setOnClickListener(new ChromeTabClickListener(activity));
                fout.setOnClickListener(new CloseDialogListener(listener, dexit));
                dexit.show();
            }

            // An empty or missing value releases the caller at once.
            if (WobblyGuide_AppClass.sharedPrefs.getString("isEnter", "").equalsIgnoreCase(""))
                listener.onAdClosed(true);
        }
        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Mopub")) {
            callback = listener;
            loadingDialog = new LoadingDialog(activity, progressColor);
            if (isNetworkAvailable(activity))
                loadingDialog.show();
            showMopubInterstitial(activity, callback);
        }
        if (WobblyGuide_AppClass.sharedPrefs.getString("ad_type", "").equalsIgnoreCase("Facebook")) {
            callback = listener;
            loadFacebookInterstitial(activity);
        }
    }

    /**
     * The interstitial is shown as soon as it loads, and dismissal notifies the static callback.
     * loadingDialog must already exist, as the show methods ensure, or onAdLoaded and onError throw
     * a NullPointerException. When the dialog was never shown, isShowing simply returns false.
     */
    public static void loadFacebookInterstitial(Context context) {
        // This local instance shadows the static Google interstitialAd; the Facebook ad is never
        // cached, and it is loaded fresh on every call.
        final InterstitialAd interstitialAd = new InterstitialAd(context, WobblyGuide_AppClass.sharedPrefs.getString("facebook_inter", ""));
        // The listener is kept in a static field, so each call replaces the previous one.
        facebookInterstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is displayed the moment it loads, with no later show step.
                interstitialAd.show();
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                Log.e("LL", "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("LL", "onLoggingImpression: ");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal reads the static callback, so a show call made while this ad is open
                // redirects the notification to the newer listener.
                callback.onAdClosed(true);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("LL", "onError" + adError.getErrorMessage());
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                callback.onAdClosed(true);
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());

    }

    public static AdView facebookBannerView;
    public static InterstitialAdListener facebookInterstitialListener;

    public static MoPubInterstitial mopubInterstitial;

    /**
     * context must be an Activity; any other Context makes the cast throw ClassCastException.
     */
    public static void showMopubInterstitial(final Context context, final AdCloseListener listener) {
        final Activity activity = (Activity) context;
        // Each call creates a new instance and replaces the previous one in the static field.
        mopubInterstitial = new MoPubInterstitial(activity,
                WobblyGuide_AppClass.sharedPrefs.getString("mopub_inter", ""));
        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // Unlike the Facebook path, this listener uses the captured argument, so later
                // show calls do not redirect it.
                listener.onAdClosed(true);
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // A failed load hides the loading dialog and releases the caller too.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                listener.onAdClosed(true);
            }

            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                // The ad is shown as soon as it loads, and the loading dialog is hidden after show
                // is called.
                interstitial.show();
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }
        });
        mopubInterstitial.load();
    }

    /**
     * Returns true whenever the system reports any active network; a null NetworkInfo means there
     * is none.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Every call in this class passes true to onAdClosed.
     */
    public interface AdCloseListener {
        void onAdClosed(boolean close);
    }

}
