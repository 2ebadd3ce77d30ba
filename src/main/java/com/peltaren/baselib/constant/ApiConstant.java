package com.peltaren.baselib.constant;

/**
 * Settings of the network layer. The timeouts (seconds) are read each time a client is built.
 */
public class ApiConstant {
    public static int connectTimeout = 15;
    public static int readTimeout = 20;
    public static int writeTimeout = 20;

    /** Resends of a request that did not answer 2xx (RetryInterceptor). */
    public static int maxRetry = 1;
    /** How long an answer may be reused from the cache while online (CommonNetCache). */
    public static int netCacheTimeSecond = 60;
    /** How old a cached answer may be when offline (CommonNoNetCache). */
    public static int noNetCacheTimeSecond = 7 * 24 * 60 * 60;
    public static long cacheSize = 10 * 1024 * 1024;

    /** Base URL of NetApiProvideStatic; the host of the launch config. */
    public static final String LAUNCH_BASE_URL = "http://data.launchhost.example/";

    /**
     * System property naming the server (e.g. "http://127.0.0.1:8077") that stands in for the
     * hosts in SERVER_MAPPED_HOSTS. Unset, nothing is mapped.
     */
    public static final String SERVER_PROPERTY = "api.server";
    /** The hosts the app names for its launch config and its app config. */
    public static final String[] SERVER_MAPPED_HOSTS = {"data.launchhost.example", "api.example"};
}
