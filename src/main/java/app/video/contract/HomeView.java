/*
 * Home screen contract over NetLeader, with separate methods for the advertisement, new-video and
 * navigation bar lists and one for a text message, so each section is filled on its own.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.AdvertisementBean;
import com.peltaren.video.bean.response.NarBarListBean;
import com.peltaren.video.bean.response.NewVideoHomeBean;

import java.util.List;

public interface HomeView extends NetLeader {
    void showAdvertisements(List<AdvertisementBean> advertisementBeans);
    void showNewVideos(List<NewVideoHomeBean> newVideoHomeBean);
    void showNavBars(List<NarBarListBean> narBarListBeans);
    void showHomeMessage(String message);
}
