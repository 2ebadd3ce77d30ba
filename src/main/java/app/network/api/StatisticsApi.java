/*
 * Retrofit POST endpoints that report usage events. Each is answered with a ResData<ResMsg>.
 */
package app.network.api;

import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.netComponet.ResMsg;
import com.peltaren.video.bean.request.PlayDetailVideoReq;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface StatisticsApi {

    /**
     * Sends no body, unlike the stop-play and download reports, which send a PlayDetailVideoReq.
     */
    @POST("statistics/quit")
    Call<ResData<ResMsg>> quit();

    @POST("statistics/stopPlay")
    Call<ResData<ResMsg>> stopPlay(@Body PlayDetailVideoReq playDetailVideoReq);

    @POST("statistics/downloadVideo")
    Call<ResData<ResMsg>> downloadVideo(@Body PlayDetailVideoReq playDetailVideoReq);

}
