package app.ads;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * Video callbacks of a native ad that holds video: logs the end of the video.
 */
public class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        // Other video events fall through to the empty defaults of VideoLifecycleCallbacks.
        Log.d("Ads", "native ad video ended");
    }
}
