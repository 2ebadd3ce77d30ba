package com.peltaren.baselib.mvp.requestTool;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltaren.baselib.BaseApp;
import com.peltaren.baselib.constant.ApiConstant;
import com.peltaren.baselib.util.SpUtils;

import java.util.UUID;

/**
 * Services on the fixed launch host (ApiConstant.LAUNCH_BASE_URL), used before the launch config
 * has named the API host.
 */
public class NetApiProvideStatic {

    public static <T> T netapi(Class<T> service) {
        return NetApiProvide.netapi(service, ApiConstant.LAUNCH_BASE_URL);
    }

    /**
     * Used when the ANDROID_ID could not be stored: keeps a random UUID as "device_id" in the
     * preferences named after the package instead.
     */
    public static void setUUid() {
        SharedPreferences pre = BaseApp.getInstance().getSharedPreferences(BaseApp.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SpUtils.saveString(pre, "device_id", UUID.randomUUID().toString());
    }
}
