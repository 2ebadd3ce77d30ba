/*
 * Retrofit POST endpoints for the home screen: tabs, the home list, movie category and ranking
 * tabs, and questions to read or submit. Each answer comes inside ResData, and most also come
 * inside a ResBean.
 */
package app.network.api;

import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.CommitQuestionReq;
import com.peltaren.video.bean.request.FilterListReq;
import com.peltaren.video.bean.request.MovieTabReq;
import com.peltaren.video.bean.request.RankingTabReq;
import com.peltaren.video.bean.request.VideoHomeListReq;
import com.peltaren.video.bean.response.NewVideoHomeListBean;
import com.peltaren.video.bean.response.Question;
import com.peltaren.video.bean.response.ResBean.ResBean;
import com.peltaren.video.bean.response.TabBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface HomeApi {

    /**
     * 获取首页tab
     */
    @POST("index/getHomeTab2/")
    Call<ResData<ResBean<List<TabBean>>>> getHomeTabs();

    /**
     * The ResBean here has no type argument, so the caller gets no typed payload back.
     */
    @POST("index/commitQuestion/")
    Call<ResData<ResBean>> commitQuestion(@Body CommitQuestionReq commitQuestionReq);


    @POST("index/getQuestion/")
    Call<ResData<ResBean<List<Question>>>> getQuestions(@Body FilterListReq filterListReq);


    /**
     * Uses a video2 path rather than index, but resolves against the same base URL.
     */
    @POST("video2/getCateList")
    Call<ResData<ResBean<List<TabBean>>>> getMovieTabs(@Body MovieTabReq movieTabReq);

    @POST("video2/getRankTab")
    Call<ResData<ResBean<List<TabBean>>>> getRankingTabs(@Body RankingTabReq rankingTabReq);

    /**
     * Unlike the tab calls, this returns a NewVideoHomeListBean directly inside ResData, with no
     * ResBean around it.
     */
    @POST("index/getHomeList2/")
    Call<ResData<NewVideoHomeListBean>> getHomeList(@Body VideoHomeListReq videoHomeListReq);


}
