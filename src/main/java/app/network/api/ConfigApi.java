/*
 * Retrofit endpoints for launch and app configuration. Both are sent as POST and return
 * ResData-wrapped beans.
 */
package app.network.api;

import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.AppConfigReq;
import com.peltaren.video.bean.response.AppConfigBean;
import com.peltaren.video.bean.response.BasicConfigBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface ConfigApi {

    /**
     * An absolute URL here makes Retrofit ignore the client's base URL, so launch config always
     * comes from this fixed host.
     */
    @POST("http://data.launchhost.example/config/launch")
    Call<ResData<BasicConfigBean>> getLaunchConfig();


    /**
     * A relative path, resolved against the client's base URL, with the AppConfigReq serialised as
     * the request body.
     */
    @POST("config/app/")
    Call<ResData<AppConfigBean>> getAppConfig(@Body AppConfigReq appConfigReq);

}
