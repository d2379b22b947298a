/*
 * Splash screen that picks a start path from network state. With no connected network it waits 3
 * seconds and opens BGGuide_MainActivity itself. With a connection it passes control to a
 * DelayedStartTask after 100 ms.
 */
package dormeto.appinstallar.allapkdownloadnow3;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.guide.base.DelayedStartTask;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class BGGuide_SplashActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remove the title bar from the window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set the activity to use full screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bgguide_activity_splash);

        // getActiveNetworkInfo returns null when there is no default network, so both the null
        // check and isConnected have to pass for the device to count as online.
        ConnectivityManager conMgr = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isInternetAvail = conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isConnected();
        if (!isInternetAvail) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startMainActivity();
                }
            }, 3000L);
        } else {
            try {

                // The task gets this activity so it can carry on the startup flow, and the error
                // catch covers failures raised while the task is built or posted.
                new Handler().postDelayed(new DelayedStartTask(this), 100L);

            } catch (ExceptionInInitializerError error) {
                error.fillInStackTrace();
            }
        }
    }

    /**
     * finish removes the splash from the back stack, so pressing back on the main screen does not
     * return here.
     */
    public void startMainActivity() {
        startActivity(new Intent(BGGuide_SplashActivity.this, BGGuide_MainActivity.class));
        finish();
    }
}
