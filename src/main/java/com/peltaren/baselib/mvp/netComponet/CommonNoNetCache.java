package com.peltaren.baselib.mvp.netComponet;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;

import j.CacheControl;
import j.Interceptor;
import j.Request;
import j.Response;

import java.util.concurrent.TimeUnit;

public class CommonNoNetCache implements Interceptor {
    public int maxCacheTimeSecond = 0;

    public CommonNoNetCache(int maxCacheTimeSecond) {
        this.maxCacheTimeSecond=maxCacheTimeSecond;
    }

    @Override
    public Response intercept(@NonNull Chain chain) {
        Request request = chain.request();
        boolean connected = NetworkUtils.b();

        //无网络时修改请求的缓存策略
        if (!connected) {
            // The request is rebuilt with a cache policy using maxCacheTimeSecond, in seconds,
            // only when connected is false; otherwise it goes out unchanged.
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.c();
            cacheBuilder.a(maxCacheTimeSecond, TimeUnit.SECONDS);
            CacheControl cacheControl = cacheBuilder.build();
            // The rebuilt request replaces the local reference before it is passed on.
            Request.Builder builder = request.newBuilder();
            builder.cacheControl(cacheControl);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
