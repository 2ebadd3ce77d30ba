/*
 * Keeps every link navigation inside the same WebView by loading the requested URL itself and
 * reporting the request as handled.
 */
package app.video.listener;

import com.peltaren.video.activity.WebActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUrlClient extends WebViewClient {
    public final WebActivity activity;

    public WebViewUrlClient(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true after loadUrl stops the system from also handling the URL, for example by
     * opening another app.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 加载新Url
        view.loadUrl(url);
        // 返回true
        return true;
    }
}
