/*
 * Gives the video player an HTTP data source factory backed by OkHttp. Each call to
 * getDataSourceFactory builds a new client with timeouts, retry on connection failure and an
 * interceptor that copies the UserCache header pairs onto every request. It then wraps the client
 * with a user agent and a bandwidth meter, and both read the stored context.
 */
package com.peltaren.video.bean.play;

import android.content.Context;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

import com.peltaren.baselib.constant.ApiConstant;
import com.peltaren.video.bean.response.KeyValueBean;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;

import app.cache.UserCache;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataSource implements DataSourceListener {
    public static final String TAG = "DataSource";
    public Context context;
    public DataSource(Context context) {
        this.context = context;

    }
    @Override
    public com.google.android.exoplayer2.upstream.DataSource.Factory getDataSourceFactory() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //请求时间
        builder.connectTimeout(ApiConstant.connectTimeout, TimeUnit.SECONDS);
        builder.readTimeout(ApiConstant.readTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(ApiConstant.writeTimeout, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder newBuilder = chain.request().newBuilder();
                //添加请求头
                List<KeyValueBean> resList = UserCache.getInstance().getSelectedRes();
                if ((resList != null) && (resList.size() > 0)) {
                    for (KeyValueBean s : resList) {
                        // A key equal to user-agent in any letter case goes through header(),
                        // replacing any User-Agent the request already carries; other keys go
                        // through addHeader(), so a repeated key sends every value.
                        if (s.getKey().toUpperCase().equals("user-agent".toUpperCase()))
                        { newBuilder.header(s.getKey(), s.getValue()); } else {
                            newBuilder.addHeader(s.getKey(), s.getValue()); }
                    }
                }
                return chain.proceed(newBuilder.build());
            }
        });
        //错误后自动重试
        builder.retryOnConnectionFailure(true);
        OkHttpClient client = builder.build();
        return new OkHttpDataSourceFactory(client, Util.getUserAgent(context, context.getApplicationContext().getPackageName()), new DefaultBandwidthMeter.Builder(context).build());
    }
}
