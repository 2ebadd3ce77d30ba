/*
 * Starts Audience Network initialization only when the SDK reports that it is not yet initialized.
 * A new instance of this class is registered as the init listener, and it logs the result message.
 */
package app.ads.helper;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import com.blankj.utilcode.util.LogUtils;

public class FbAdsInitializer implements AudienceNetworkAds.InitListener {

    public static void init(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new FbAdsInitializer())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        LogUtils.d("FBAudienceNetwork", initResult.getMessage());
    }
}
