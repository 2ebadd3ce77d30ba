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

import m.b.a_2;
import m.b.l_2;
import m.b_2;

/**
 * Video endpoints. getFavList and getFilterVideoList share FilterListReq, and getTopicList reuses
 * RankingTabReq.
 */
public interface VideoApi {

    @l_2("video2/hotSearchWords/")
    b_2<ResData<ResBean<List<HotWordBean>>>> getHotSearchWords();

    @l_2("video2/favAction/")
    b_2<ResData<ResBean<AddCollectionBean>>> favAction(@a_2 AddCollectionReq addCollectionReq);

    /**
     * getCateFilterList returns a single FilterBean, not a list.
     */
    @l_2("video2/getCateFilterList/")
    b_2<ResData<FilterBean>> getCateFilterList(@a_2 CateFilterListReq cateFilterListReq);


    /**
     * deleteFavActionAll returns a ResBean with no type argument.
     */
    @l_2("video2/deleteFavActionAll/")
    b_2<ResData<ResBean>> deleteFavActionAll(@a_2 DeleteFavActionAllReq deleteFavActionReq);


    @l_2("video2/getFavList/")
    b_2<ResData<ResBean<List<VideoBean>>>> getFavList(@a_2 FilterListReq filterListReq);


    /**
     * The server path differs from the method name, so renaming the method leaves the requested
     * path unchanged.
     */
    @l_2("video2/getVideoDetailNew/")
    b_2<ResData<PlayVideoDetailBean>> getVideoDetail(@a_2 PlayDetailVideoReq playDetailVideoReq);

    @l_2("video2/getRankList/")
    b_2<ResData<ResBean<List<VideoBean>>>> getRankList(@a_2 RankingListReq rankingListReq);


    /**
     * getTopicList returns TopicBean directly inside ResData, without ResBean.
     */
    @l_2("video2/getTopicList/")
    b_2<ResData<TopicBean>> getTopicList(@a_2 RankingTabReq rankingTabReq);

    @l_2("video2/searchVideo/")
    b_2<ResData<ResBean<List<VideoBean>>>> searchVideo(@a_2 VideoListReq videoListReq);


    @l_2("video2/getFilterVideoList/")
    b_2<ResData<ResBean<List<VideoBean>>>> getFilterVideoList(@a_2 FilterListReq filterListReq);


}
