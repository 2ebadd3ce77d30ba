package app.network.api;

import com.peltaren.baselib.mvp.netComponet.ResData;
import com.peltaren.baselib.mvp.netComponet.ResMsg;
import com.peltaren.video.bean.request.PlayDetailVideoReq;

import m.b.a_2;
import m.b.l_2;
import m.b_2;

public interface StatisticsApi {

    /**
     * quit takes no arguments; stopPlay and downloadVideo take the same PlayDetailVideoReq as the
     * video detail request.
     */
    @l_2("statistics/quit")
    b_2<ResData<ResMsg>> quit();

    @l_2("statistics/stopPlay")
    b_2<ResData<ResMsg>> stopPlay(@a_2 PlayDetailVideoReq playDetailVideoReq);

    @l_2("statistics/downloadVideo")
    b_2<ResData<ResMsg>> downloadVideo(@a_2 PlayDetailVideoReq playDetailVideoReq);

}
