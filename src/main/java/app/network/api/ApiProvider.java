/*
 * Builds service instances for three of the API interfaces through NetApiProvide.netapi. Each
 * getter reads the base URL from BasicConfigManager at the moment it is called, so a changed base
 * URL is used by the next call.
 */
package app.network.api;

import com.peltaren.baselib.mvp.requestTool.NetApiProvide;

import app.cache.BasicConfigManager;

public class ApiProvider {

    public static VideoListApi getVideoListApi() {
        return NetApiProvide.netapi(VideoListApi.class, BasicConfigManager.getInstance().getBaseUrl());
    }

    public static StatisticsApi getStatisticsApi() {
        return NetApiProvide.netapi(StatisticsApi.class, BasicConfigManager.getInstance().getBaseUrl());
    }

    public static VideoApi getVideoApi() {
        return NetApiProvide.netapi(VideoApi.class, BasicConfigManager.getInstance().getBaseUrl());
    }
}
