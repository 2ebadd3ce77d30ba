/*
 * Logs the life of the Facebook Audience Network interstitial held in
 * AdManager.detailFbInterstitial. It reloads that ad after each click and each dismissal so a new
 * one is being fetched. A dismissal also posts AdmorDetailEvent(false) on the default EventBus.
 */
package app.ads;

import com.peltaren.video.bean.event.AdmorDetailEvent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.logging.AppLogger;
import org.greenrobot.eventbus.EventBus;

public final class InterstitialAdLogListener implements InterstitialAdListener {

    @Override
    public void onError(Ad ad, AdError error) {
        // Failures are only logged; this listener does not retry.
        AppLogger.log("FBAudienceNetwork","加载失败广告"+error.getErrorCode()+" "+error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AppLogger.log("FBAudienceNetwork","加载成功广告");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // The reload uses the ad's own default load config, built fresh for each request.
        AdManager.detailFbInterstitial.loadAd(AdManager.detailFbInterstitial.buildLoadAdConfig().build());
        AppLogger.log("FBAudienceNetwork","点击广告");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        EventBus.getDefault().post(new AdmorDetailEvent(false));
        AdManager.detailFbInterstitial.loadAd(AdManager.detailFbInterstitial.buildLoadAdConfig().build());
        AppLogger.log("FBAudienceNetwork","关闭广告");
    }
}
