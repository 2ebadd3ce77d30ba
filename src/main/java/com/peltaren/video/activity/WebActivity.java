package com.peltaren.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltaren.baselib.BaseActivity;
import com.peltaren.today.video.R;

import app.video.listener.WebViewUrlClient;

/**
 * Shows a web page inside the app (user agreement, own ad links). Links keep loading in the same
 * WebView; back steps through its history before closing the screen.
 */
public class WebActivity extends BaseActivity {

    public WebView webView;
    public ImageView imageView;

    public Unbinder unbinder;

    /**
     * The url travels as the "url" extra, which onCreate reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        unbinder = ButterKnife.bind(this);
        imageView.setOnClickListener(v -> onBackPressed());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewUrlClient(this));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
