/*
 * Keeps at most one app-open ad and shows it when the whole app returns to the foreground. The
 * constructor registers for activity callbacks, which track the activity to show the ad on. It
 * also registers for process lifecycle events, whose ON_START calls onStart. onStart shows the
 * cached ad if it is under four hours old and none is showing. Otherwise it starts a load, whose
 * callback stores the ad and its load time for the next start.
 */
package dormeto.appinstallar.allapkdownloadnow3.adutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import guide.app.common.ads.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class WobblyGuide_AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Read in onStart to avoid showing an ad over one already on screen; this class never sets it.
     */
    public static boolean isShowingAd;
    public AppOpenAd appOpenAd = null;
    public final WobblyGuide_AppClass application;
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime = 0;

    public WobblyGuide_AppOpenManager(WobblyGuide_AppClass myApplication) {
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
        // The destruction of any activity clears this field until the next activity starts or
        // resumes.
        currentActivity = null;
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityPreCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {
    }

    public void loadAd() {
        // Skips the request while a fresh ad is cached. Load failures are dropped, so the next
        // foreground start tries again.
        if (!isAdAvailable()) {
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd obj) {
                            appOpenAd = obj;
                            loadTime = new Date().getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                        }
                    };
            AppOpenAd.load(
                    application, WobblyGuide_AppClass.sharedPrefs.getString("admob_appopen", ""), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    public boolean isAdAvailable() {
        // The window is 4 × 3,600,000 = 14,400,000 ms. An ad loaded at time T counts as available
        // until just before T plus 4 h; from then on onStart reloads instead of showing it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        return new Date().getTime() - loadTime < (DateUtils.HOUR_IN_MILLIS * numHours);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            // loadAd is still called while an ad is showing, but it does nothing if the cached ad
            // is fresh.
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback callback = new AppOpenAdCallback(this);
            appOpenAd.show(currentActivity, callback);
        }
        Log.d("AppOpenManager", "onStart");
    }
}
