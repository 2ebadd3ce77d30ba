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

import m.b.a_2;
import m.b.l_2;
import m.b_2;

/**
 * Home screen endpoints. Every method except getHomeTabs takes a request bean, and list results
 * come as ResBean inside ResData.
 */
public interface HomeApi {

    /**
     * 获取首页tab
     */
    @l_2("index/getHomeTab2/")
    b_2<ResData<ResBean<List<TabBean>>>> getHomeTabs();

    /**
     * commitQuestion returns a ResBean with no type argument.
     */
    @l_2("index/commitQuestion/")
    b_2<ResData<ResBean>> commitQuestion(@a_2 CommitQuestionReq commitQuestionReq);


    @l_2("index/getQuestion/")
    b_2<ResData<ResBean<List<Question>>>> getQuestions(@a_2 FilterListReq filterListReq);


    /**
     * These two video2 paths have no trailing slash, unlike the index paths.
     */
    @l_2("video2/getCateList")
    b_2<ResData<ResBean<List<TabBean>>>> getMovieTabs(@a_2 MovieTabReq movieTabReq);

    @l_2("video2/getRankTab")
    b_2<ResData<ResBean<List<TabBean>>>> getRankingTabs(@a_2 RankingTabReq rankingTabReq);

    @l_2("index/getHomeList2/")
    b_2<ResData<NewVideoHomeListBean>> getHomeList(@a_2 VideoHomeListReq videoHomeListReq);


}
