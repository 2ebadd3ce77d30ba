package app.network.api;

import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.video.bean.request.AppConfigReq;
import com.peltaren.video.bean.response.AppConfigBean;
import com.peltaren.video.bean.response.BasicConfigBean;

import m.b.a_2;
import m.b.l_2;
import m.b_2;

public interface ConfigApi {

    /**
     * Unlike getAppConfig, this endpoint is a full address rather than a path under the base URL.
     */
    @l_2("http://data.launchhost.example/config/launch")
    b_2<ResData<BasicConfigBean>> getLaunchConfig();


    @l_2("config/app/")
    b_2<ResData<AppConfigBean>> getAppConfig(@a_2 AppConfigReq appConfigReq);

}
