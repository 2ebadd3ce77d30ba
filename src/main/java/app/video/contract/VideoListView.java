/*
 * Paged video list contract, implemented by RefreshCallback, that also takes recommended videos
 * and advertisements outside the paged items.
 */
package app.video.contract;

import com.peltaren.video.bean.response.AdvertisementBean;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

import app.video.contract.list.PagedListView;

public interface VideoListView extends PagedListView<VideoBean> {
    void showRecommendVideos(List<VideoBean> videoBeans);
    void showAdvertisements(List<AdvertisementBean> advertisementBeans);
}
