package app.ads;

import com.peltaren.video.bean.event.AdmorDetailEvent;

import common.log.AppLogger;
import e.m.b.c.a.b_2;
import e.m.b.c.a.d_2;
import e.m.b.c.a.k_2;
import l.c.a.e_2;

/**
 * Every handler calls super before its own work. Both the click and close handlers request another
 * interstitial.
 */
public final class AdmorDetailCallback extends b_2 {

    @Override
    public void H() {
        super.H();
        /**
         * 预加载广告
         */
        AdManager.detailAdmobInterstitial.a(new d_2.a_2().a());
        AppLogger.log("点击广告");
    }

    @Override
    public void I() {
        super.I();
        // Listeners get AdmorDetailEvent(false) before the next interstitial is requested.
        e_2.a().b(new AdmorDetailEvent(false));
        /**
         * 预加广告
         */
        AdManager.detailAdmobInterstitial.a(new d_2.a_2().a());
        AppLogger.log("关闭广告");
    }

    @Override
    public void L() {
        super.L();
        AppLogger.log("加载成功广告");
    }

    @Override
    public void a(k_2 loadAdError) {
        super.a(loadAdError);
        AppLogger.log("加载失败广告"+loadAdError.b()+" "+loadAdError.c());
    }
}
