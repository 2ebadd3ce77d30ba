/*
 * Tracks a Facebook Audience Network interstitial through the shared AdManager.backstageLoading
 * and AdManager.backstageShown flags. It posts an AdmorFaceOpenDetailEvent to the default
 * EventBus: code 3 on load, 1 on display, and 2 on click or dismiss.
 */
package app.ads;

import com.peltaren.video.bean.event.AdmorFaceOpenDetailEvent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.logging.AppLogger;
import org.greenrobot.eventbus.EventBus;

public final class FaceInterstitialListener implements InterstitialAdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error clears both flags, leaving the ad marked as neither loading nor shown.
        AdManager.backstageLoading = false;
        AdManager.backstageShown = false;
        AppLogger.log("FBAudienceNetwork","加载失败广告"+adError.getErrorCode()+" "+adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdManager.backstageLoading = false;
        AppLogger.log("FBAudienceNetwork","加载成功广告");
        EventBus.getDefault().post(new AdmorFaceOpenDetailEvent(3));
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdManager.backstageShown = false;
        EventBus.getDefault().post(new AdmorFaceOpenDetailEvent(2));
        // A click marks a load as under way without starting one here. In this listener,
        // onAdLoaded, onError and onInterstitialDisplayed each set it false again.
        AdManager.backstageLoading = true;
        AppLogger.log("FBAudienceNetwork","点击广告");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        AdManager.backstageShown = true;
        AdManager.backstageLoading = false;
        EventBus.getDefault().post(new AdmorFaceOpenDetailEvent(1));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdManager.backstageShown = false;
        EventBus.getDefault().post(new AdmorFaceOpenDetailEvent(2));
    }
}
