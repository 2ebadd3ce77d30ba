/*
 * When NetworkUtils reports no connection, rewrites the request so OkHttp answers it only from its
 * cache, accepting entries that are up to maxCacheTimeSecond stale. With a connection, the request
 * passes through unchanged.
 */
package com.peltaren.baselib.mvp.netComponet;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CommonNoNetCache implements Interceptor {
    public int maxCacheTimeSecond = 0;

    public CommonNoNetCache(int maxCacheTimeSecond) {
        this.maxCacheTimeSecond=maxCacheTimeSecond;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        boolean connected = NetworkUtils.isConnected();

        //无网络时修改请求的缓存策略
        if (!connected) {
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            // With onlyIfCached, OkHttp does not go to the network. If no usable cached response
            // exists, it returns a 504 response instead.
            cacheBuilder.onlyIfCached();
            // For example, with 60, an entry that expired 30 seconds ago is still served, but one
            // that expired 90 seconds ago is not.
            cacheBuilder.maxStale(maxCacheTimeSecond, TimeUnit.SECONDS);
            CacheControl cacheControl = cacheBuilder.build();
            Request.Builder builder = request.newBuilder();
            builder.cacheControl(cacheControl);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
