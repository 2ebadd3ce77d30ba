/*
 * Retrofit POST endpoints for video features: hot search words, favourites (add, list, clear all),
 * category filters, video detail, rankings, topics, search and filtered lists. Every call returns
 * a Call of ResData. Most list results come as ResBean<List<VideoBean>>, while filter, detail and
 * topic results use their own beans.
 */
package app.network.api;

import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.AddCollectionReq;
import com.peltaren.video.bean.request.CateFilterListReq;
import com.peltaren.video.bean.request.DeleteFavActionAllReq;
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.request.PlayDetailVideoReq;
import com.peltaren.video.bean.request.RankingListReq;
import com.peltaren.video.bean.request.RankingTabReq;
import com.peltaren.video.bean.request.VideoListReq;
import com.peltaren.video.bean.response.AddCollectionBean;
import com.peltaren.video.bean.response.FilterBean;
import com.peltaren.video.bean.response.HotWordBean;
import com.peltaren.video.bean.response.PlayVideoDetailBean;
import com.peltaren.video.bean.response.ResBean.ResBean;
import com.peltaren.video.bean.response.TopicBean;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface VideoApi {

    /**
     * Sends no request body.
     */
    @POST("video2/hotSearchWords/")
    Call<ResData<ResBean<List<HotWordBean>>>> getHotSearchWords();

    @POST("video2/favAction/")
    Call<ResData<ResBean<AddCollectionBean>>> favAction(@Body AddCollectionReq addCollectionReq);

    @POST("video2/getCateFilterList/")
    Call<ResData<FilterBean>> getCateFilterList(@Body CateFilterListReq cateFilterListReq);


    /**
     * The raw ResBean returns no typed payload, only the wrapper.
     */
    @POST("video2/deleteFavActionAll/")
    Call<ResData<ResBean>> deleteFavActionAll(@Body DeleteFavActionAllReq deleteFavActionReq);


    @POST("video2/getFavList/")
    Call<ResData<ResBean<List<VideoBean>>>> getFavList(@Body FilterListReq filterListReq);


    /**
     * Takes the same PlayDetailVideoReq type that the StatisticsApi stop-play and download reports
     * send.
     */
    @POST("video2/getVideoDetailNew/")
    Call<ResData<PlayVideoDetailBean>> getVideoDetail(@Body PlayDetailVideoReq playDetailVideoReq);

    @POST("video2/getRankList/")
    Call<ResData<ResBean<List<VideoBean>>>> getRankList(@Body RankingListReq rankingListReq);


    /**
     * Its body is a RankingTabReq, the same request type HomeApi sends for ranking tabs.
     */
    @POST("video2/getTopicList/")
    Call<ResData<TopicBean>> getTopicList(@Body RankingTabReq rankingTabReq);

    /**
     * Search, favourites, rankings and filtered lists all share the ResBean<List<VideoBean>>
     * response shape.
     */
    @POST("video2/searchVideo/")
    Call<ResData<ResBean<List<VideoBean>>>> searchVideo(@Body VideoListReq videoListReq);


    @POST("video2/getFilterVideoList/")
    Call<ResData<ResBean<List<VideoBean>>>> getFilterVideoList(@Body FilterListReq filterListReq);


}
