package dormeto.appinstallar.allapkdownloadnow3.adutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import d.o.e_2;
import d.o.h_2;
import d.o.q;
import d.o.r;

import guide.app.common.ads.AppOpenAdCallback;

import f.b.b.a.a.f_2;
import f.b.b.a.a.o;
import f.b.b.a.a.v.a;

import java.util.Date;

/**
 * Shows an app-open ad whenever the process comes to the foreground, and keeps the latest started
 * or resumed activity as the place to show it.
 */
public class WobblyGuide_AppOpenManager implements h_2, Application.ActivityLifecycleCallbacks {

    public static boolean isShowingAd;
    public a appOpenAd = null;
    public final WobblyGuide_AppClass application;
    public Activity currentActivity;
    public a.a_2 loadCallback;
    public long loadTime = 0;

    public WobblyGuide_AppOpenManager(WobblyGuide_AppClass myApplication) {
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        r.j.g.a(this);
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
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

    /**
     * Requests a new ad only when none is held or the held one is older than four hours. Load
     * errors are ignored, so the next start simply tries again.
     */
    public void loadAd() {
        if (!isAdAvailable()) {
            loadCallback =
                    new a.a_2() {
                        @Override
                        public void b(Object obj) {
                            appOpenAd = (a) obj;
                            loadTime = new Date().getTime();
                        }

                        @Override
                        public void a(o error) {
                        }
                    };
            a.a(
                    application, WobblyGuide_AppClass.sharedPrefs.getString("admob_appopen", ""), new f_2(new f_2.a()), 1, loadCallback);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // 3600000 ms is one hour, so with 4 the limit is 14,400,000 ms. numHours is long, so the
        // product cannot overflow int.
        return new Date().getTime() - loadTime < (3600000 * numHours);
    }

    @q(e_2.a.ON_START)
    public void onStart() {
        // The first start after launch usually only triggers a load, because no ad is held yet. A
        // later start shows it.
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback callback = new AppOpenAdCallback(this);
            appOpenAd.b(currentActivity, callback);
        }
        Log.d("AppOpenManager", "onStart");
    }
}
