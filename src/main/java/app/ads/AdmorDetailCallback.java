/*
 * Listens to the interstitial held in AdManager.detailAdmobInterstitial. Each click or close
 * starts loading the next ad, and a close also posts AdmorDetailEvent(false) on the default
 * EventBus. Every event is logged.
 */
package app.ads;

import com.peltaren.video.bean.event.AdmorDetailEvent;

import app.logging.AppLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import org.greenrobot.eventbus.EventBus;

public final class AdmorDetailCallback extends AdListener {

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        /**
         * 预加载广告
         */
        AdManager.detailAdmobInterstitial.loadAd(new AdRequest.Builder().build());
        AppLogger.log("点击广告");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Subscribers registered on the default EventBus learn of the close through this event.
        // The constructor is given false.
        EventBus.getDefault().post(new AdmorDetailEvent(false));
        /**
         * 预加广告
         */
        AdManager.detailAdmobInterstitial.loadAd(new AdRequest.Builder().build());
        AppLogger.log("关闭广告");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AppLogger.log("加载成功广告");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Only the error code and message are logged. This listener makes no retry on failure; its
        // reloads happen on click or close.
        AppLogger.log("加载失败广告"+loadAdError.getCode()+" "+loadAdError.getMessage());
    }
}
