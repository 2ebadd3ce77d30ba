package com.peltaren.baselib.mvp.netComponet;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CommonNetCache implements Interceptor {
    /**
     * This value goes into max-age. With 0, the header becomes "public, max-age=0".
     */
    public int maxCacheTimeSecond = 0;

    public CommonNetCache(int maxCacheTimeSecond) {
        this.maxCacheTimeSecond=maxCacheTimeSecond;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        //重新构建响应
        Response.Builder builder = originalResponse.newBuilder();
        builder.removeHeader("Pragma");//清除头信息
        builder.removeHeader("Cache-Control");
        //设置缓存时间
        builder.header("Cache-Control", "public, max-age=" + maxCacheTimeSecond);
        return builder.build();
    }
}
