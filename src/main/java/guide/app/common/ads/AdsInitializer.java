package guide.app.common.ads;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

/**
 * Starts the Google and Facebook ad SDKs.
 */
public class AdsInitializer {

    public static void initialize(Context context) {
        // Both SDKs start from the same context. Neither start-up is waited for.
        MobileAds.initialize(context);
        AudienceNetworkAds.initialize(context);
    }
}
