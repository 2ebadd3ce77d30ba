package com.peltaren.baselib.mvp.netComponet;

import androidx.annotation.NonNull;

import e.f.a.b.AppLogger;

import j.Interceptor;
import j.Request;
import j.Response;

public class RetryInterceptor implements Interceptor {

    public int retryNum = 0;
    public int maxRetry = 0;

    public RetryInterceptor(int maxRetry) {
        this.maxRetry= maxRetry;
    }

    @Override
    public Response intercept(@NonNull Chain chain) {
        Request request = chain.request();
        Response response = chain.proceed(request);
        AppLogger.log("Retry", "num:" + retryNum);
        // Resends the same request while it fails and retryNum is below maxRetry. retryNum is an
        // instance field that persists between intercept calls.
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            AppLogger.log("Retry", "num:" + retryNum);
            response = chain.proceed(request);
        }
        return response;
    }
}
