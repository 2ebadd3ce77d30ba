/*
 * Declares the single POST endpoint that fetches the home video list. ApiProvider.getVideoListApi
 * builds this service against the configured base URL.
 */
package app.network.api;

import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.VideoHomeListReq;
import com.peltaren.video.bean.response.VideoListBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface VideoListApi {

    @POST("app/HomeVideoList/")
    Call<ResData<VideoListBean>> getHomeVideoList(@Body VideoHomeListReq homeVideoReq);

}
