/*
 * Builds Retrofit services. netapi reuses one Retrofit per base URL, made with Gson conversion and
 * main-thread callbacks, and each one shares the OkHttpClient that getClient makes on first use,
 * with timeouts, a disk cache in the app cache folder and its interceptors. Both methods lock the
 * class, so concurrent first calls still make one client and one Retrofit per URL.
 */
package com.peltaren.baselib.mvp.requestTool;

import android.os.Handler;
import android.os.Looper;

import com.peltaren.baselib.BaseApp;
import com.peltaren.baselib.constant.ApiConstant;
import com.peltaren.baselib.mvp.netComponet.CommonNetCache;
import com.peltaren.baselib.mvp.netComponet.CommonNoNetCache;
import com.peltaren.baselib.mvp.netComponet.RetryInterceptor;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes Retrofit services (Gson over OkHttp) for the base URL given on every call; one Retrofit is
 * kept per base URL, all sharing one client. Callbacks run on the main thread.
 */
public class NetApiProvide {
    /**
     * Null until the first getClient call, so other code should reach it through getClient.
     */
    public static OkHttpClient client;
    /**
     * Keyed by the exact base URL string, so two URLs that differ only by a trailing slash get
     * separate Retrofit instances.
     */
    public static final Map<String, Retrofit> retrofits = new HashMap<>();
    /**
     * Posts each callback to the main looper through a new Handler, so Retrofit callbacks can
     * touch views.
     */
    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    public static synchronized <T> T netapi(Class<T> service, String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread)
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // Application interceptors run in the order added, so ServerMapping rewrites the URL
            // before the no-network cache and retry interceptors see the request; the network
            // interceptor runs only for requests that actually reach the network.
            client = new OkHttpClient.Builder()
                    .connectTimeout(ApiConstant.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(ApiConstant.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(ApiConstant.writeTimeout, TimeUnit.SECONDS)
                    .cache(new Cache(new File(BaseApp.getInstance().getCacheDir(), "net_cache"), ApiConstant.cacheSize))
                    .addInterceptor(new ServerMapping())
                    .addInterceptor(new CommonNoNetCache(ApiConstant.noNetCacheTimeSecond))
                    .addInterceptor(new RetryInterceptor(ApiConstant.maxRetry))
                    .addNetworkInterceptor(new CommonNetCache(ApiConstant.netCacheTimeSecond))
                    .build();
        }
        return client;
    }

    /**
     * Sends requests for the hosts in ApiConstant.SERVER_MAPPED_HOSTS to the server that the
     * system property ApiConstant.SERVER_PROPERTY names (scheme, host and port). The property is
     * read on every request; unset, requests go out unchanged.
     */
    public static class ServerMapping implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
            Request request = chain.request();
            String server = System.getProperty(ApiConstant.SERVER_PROPERTY);
            // A request is rewritten only if its host is in the mapped list; an empty property
            // counts as unset.
            if (server != null && !server.isEmpty()
                    && Arrays.asList(ApiConstant.SERVER_MAPPED_HOSTS).contains(request.url().host())) {
                HttpUrl target = HttpUrl.get(server);
                // Scheme, host and port come from the property, while the path and query of the
                // request stay as they were.
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
