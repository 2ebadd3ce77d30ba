package com.peltaren.baselib.mvp.netComponet;

import androidx.annotation.NonNull;

import app.logging.AppLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    public int retryNum = 0;
    public int maxRetry = 0;

    public RetryInterceptor(int maxRetry) {
        this.maxRetry= maxRetry;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int retryNum = 0;
        AppLogger.log("Retry", "num:" + retryNum);
        // Resends the same request while it fails and retryNum is below maxRetry. retryNum is a
        // local counter that starts at zero for each intercept call.
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            AppLogger.log("Retry", "num:" + retryNum);
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
