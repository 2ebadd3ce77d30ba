/*
 * Turns a relative image path into a full URL using the configured image base; null or empty input
 * gives null.
 */
package app.ads.helper;

import android.text.TextUtils;

import app.cache.BasicConfigManager;

public class UrlUtils {

    public static String toFullUrl(String url){
        if(TextUtils.isEmpty(url)) return null;
        // A value containing "http" anywhere is returned unchanged. Otherwise a doubled slash is
        // avoided, so "img/" plus "/a.png" gives "img/a.png".
        if(url.indexOf("http") < 0) {
            if(BasicConfigManager.getInstance().getImgUrl().endsWith("/") && url.startsWith("/")) {
                url = BasicConfigManager.getInstance().getImgUrl() + url.substring(1);
            } else {
                url = BasicConfigManager.getInstance().getImgUrl() + url;
            }
        }
        return url;
    }
}
