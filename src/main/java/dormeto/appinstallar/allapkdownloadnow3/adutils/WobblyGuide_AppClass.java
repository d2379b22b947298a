package dormeto.appinstallar.allapkdownloadnow3.adutils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import d.s.a;

import guide.app.common.ads.AdsInitializer;

import f.a.b.p;
import f.a.b.u;
import f.a.b.w.i;

import java.io.File;
import java.util.Set;

/**
 * Application class. It holds the static context and prefs that activities read directly, so they
 * are only valid after onCreate has run.
 */
public class WobblyGuide_AppClass extends Application {

    static {
        Color.parseColor("#D81B60");
    }

    public SharedPreferences.Editor prefsEditor;
    public static Context appContext;

    public static SharedPreferences sharedPrefs;
    public static boolean initialized = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Set<File> installedApks = a.a_4;
        Log.i("MultiDex", "Installing application");
        String message;
        // When a.b is true nothing is patched and only the message is logged.
        if (a.b) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                // Without ApplicationInfo the method returns early, so the final log line is
                // skipped.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                a.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "",
                        true);
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        // Activities read these prefs statically. The platform runs Application.onCreate before
        // any activity, so they are set in time.
        sharedPrefs = getSharedPreferences("myPref", 0);
        prefsEditor = sharedPrefs.edit();

        fetchRemoteConfig();

    }


    public final void initMoPub() {

        AdsInitializer.initialize(this);

        // The SDK id comes from the "mopub_banner" pref, so it is empty until that key is stored.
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
        i fetchStrReq = new i(0,
                "https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_ID",
                new p.b<String>() {
                    @Override
                    public void onResponse(String response) {
                    }
                }, new p.a() {
            @Override
            public void onErrorResponse(u error) {
            }
        });

        d.r.b.a.x0.a.n(this).a(fetchStrReq);
    }
}
