package app.network.api;

import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.VideoHomeListReq;
import com.peltaren.video.bean.response.VideoListBean;

import m.b.a_2;
import m.b.l_2;
import m.b_2;

public interface VideoListApi {

    /**
     * Returns VideoListBean directly inside ResData, without the ResBean wrapper used elsewhere.
     */
    @l_2("app/HomeVideoList/")
    b_2<ResData<VideoListBean>> getHomeVideoList(@a_2 VideoHomeListReq homeVideoReq);

}
