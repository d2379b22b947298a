/*
 * Sets up process-wide state when the app starts: a static context, static preferences that other
 * classes read, and an app-open ad manager. onCreate requests a remote JSON config with Volley. On
 * success, each top-level key is written into the preferences; then the MoPub SDK is initialized
 * and interstitial, native and banner-native ads are loaded. Until that response is saved,
 * preference reads elsewhere return their defaults.
 */
package dormeto.appinstallar.allapkdownloadnow3.adutils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import androidx.multidex.MultiDex;

import guide.app.common.ads.AdsInitializer;

import app.ads.AdManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class WobblyGuide_AppClass extends Application {

    /**
     * Editor shared between onCreate and the response callback. Each successful response puts
     * values into it and applies them once.
     */
    public SharedPreferences.Editor prefsEditor;
    public static Context appContext;

    public static SharedPreferences sharedPrefs;
    public static boolean initialized = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes from secondary dex files can
        // load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        // Assigned before the config request and the app-open manager are created, since both read
        // it.
        sharedPrefs = getSharedPreferences("myPref", MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();

        fetchRemoteConfig();
        new WobblyGuide_AppOpenManager(this);

    }


    public final void initMoPub() {

        AdsInitializer.initialize(this);

        // The ad unit id comes from the mopub_banner preference, so this must run after the config
        // has been applied.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(sharedPrefs.getString("mopub_banner", ""))
                .withLegitimateInterestAllowed(false)
                .build();
        MoPub.initializeSdk(this, sdkConfiguration, null);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


    public void fetchRemoteConfig() {
        StringRequest fetchStrReq = new StringRequest(Request.Method.GET,
                System.getProperty("config_url",
                        "https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_ID"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // If the response is not a JSON object, or getString rejects a value,
                            // the callback ends before apply, MoPub setup and the ad loads.
                            JSONObject config = new JSONObject(response);
                            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                                String key = keys.next();
                                prefsEditor.putString(key, config.getString(key));
                            }
                        } catch (JSONException e) {
                            Log.e("RemoteConfig", "not a JSON object: " + response, e);
                            return;
                        }
                        // apply updates the in-memory preferences at once, so initMoPub's read of
                        // the banner id already sees the new value.
                        prefsEditor.apply();
                        initMoPub();
                        AdManager.loadInterstitial(WobblyGuide_AppClass.this);
                        AdManager.loadNativeAd(WobblyGuide_AppClass.this);
                        AdManager.loadBannerNativeAd(WobblyGuide_AppClass.this);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failure is only logged and no retry is made, so this request does not trigger
                // the SDK setup or the ad loads.
                Log.e("RemoteConfig", "request failed", error);
            }
        });

        // A new request queue is built for this single request. Volley delivers both callbacks on
        // the main thread.
        Volley.newRequestQueue(this).add(fetchStrReq);
    }
}
