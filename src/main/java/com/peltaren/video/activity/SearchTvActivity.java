/*
 * Finds casting receivers with LelinkSourceSDK, lists them, and tracks the chosen device and the
 * URL to cast. launch passes a play URL and a download URL as extras. initSearch stores them,
 * registers connect, play and browse listeners on the SDK instance, and starts browsing. Those
 * listener classes are built with this activity, and the static accessors give access to its
 * selected device, URLs, adapter and loading state. The screen switches between searching, device
 * list and error through startSearching, showDevices and showError, and a help panel can open over
 * it.
 */
package com.peltaren.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peltaren.baselib.BaseActivity;
import com.peltaren.today.video.R;
import com.peltaren.video.adapter.DevicesAdapter;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.ads.AdManager;
import app.ads.helper.AnimationHelper;
import app.video.listener.SearchTvBrowseListener;
import app.video.listener.SearchTvConnectListener;
import app.video.listener.SearchTvItemClickListener;
import app.video.listener.SearchTvPlayerListener;

import java.util.ArrayList;
import java.util.List;

public class SearchTvActivity extends BaseActivity {

    public TextView tvTitle;
    public RecyclerView rvDevice;
    public LinearLayout lySearchShow;
    public RelativeLayout rlError;
    public RelativeLayout rlHelp;

    public DevicesAdapter devicesAdapter;

    /**
     * The device picked by the user; it is set through setSelectedDevice and disconnected on back
     * when not null.
     */
    public LelinkServiceInfo mSelectInfo;

    public String urlplay = "";

    public String urldownload = "";

    /**
     * The URL currently cast. It starts as urlplay and can be replaced through setCurrentUrl.
     */
    public String playUrl = "";

    // Accessors used by the casting listeners.
    public static LelinkServiceInfo getSelectedDevice(SearchTvActivity activity) {
        return activity.mSelectInfo;
    }

    public static String getCurrentUrl(SearchTvActivity activity) {
        return activity.playUrl;
    }

    public static void dismissLoadingFromTask(SearchTvActivity activity) {
        activity.dismissLoading();
    }

    public static String getDownloadUrl(SearchTvActivity activity) {
        return activity.urldownload;
    }

    public static String getPlayUrl(SearchTvActivity activity) {
        return activity.urlplay;
    }

    public static void showErrorStatic(SearchTvActivity activity) {
        activity.showError();
    }

    public static void dismissLoadingStatic(SearchTvActivity activity) {
        activity.dismissLoading();
    }

    public static void showLoadingStatic(SearchTvActivity activity) {
        activity.showLoading();
    }

    public static DevicesAdapter getDevicesAdapter(SearchTvActivity activity) {
        return activity.devicesAdapter;
    }

    /**
     * Returns the device it stores, so the caller can store and use it in one expression.
     */
    public static LelinkServiceInfo setSelectedDevice(SearchTvActivity activity, LelinkServiceInfo selectInfo) {
        activity.mSelectInfo = selectInfo;
        return selectInfo;
    }

    public static String setCurrentUrl(SearchTvActivity activity, String playUrl) {
        activity.playUrl = playUrl;
        return playUrl;
    }

    public static void forwardDevices(SearchTvActivity activity, List list) {
        activity.showDevices(list);
    }

    /**
     * initSearch reads "urlplay" and "urldownload" back; if an extra is absent, the matching field
     * becomes null instead of an empty string.
     */
    public static void launch(Context activity, String playUrl, String downurl, long time) {
        Intent intent = new Intent(activity, SearchTvActivity.class);
        intent.putExtra("urlplay", playUrl);
        intent.putExtra("urldownload", downurl);
        activity.startActivity(intent);
    }

    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return com.peltaren.baselib.R.color.transparent;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchtv);
        ButterKnife.bind(this);
        initSearch();
    }

    public final void initSearch() {
        //接收要投屏的视频urlplay和urldownload
        urlplay = getIntent().getStringExtra("urlplay");
        urldownload = getIntent().getStringExtra("urldownload");
        // playUrl starts as the play URL so getCurrentUrl has a value before any listener changes
        // it.
        playUrl = urlplay;

        // These listeners are built with this activity and set on the shared getInstance object;
        // onDestroy removes the connect and browse ones.
        LelinkSourceSDK.getInstance().setConnectListener(new SearchTvConnectListener(this));
        LelinkSourceSDK.getInstance().setPlayListener(new SearchTvPlayerListener(this));

        startSearching();

        // Starts empty; showDevices swaps in each list it receives with setNewData.
        devicesAdapter = new DevicesAdapter(new ArrayList<>());
        devicesAdapter.setOnItemClickListener(new SearchTvItemClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDevice.setLayoutManager(linearLayoutManager);
        rvDevice.setAdapter(devicesAdapter);

        LelinkSourceSDK.getInstance().setBrowseResultListener(new SearchTvBrowseListener(this));
    }

    /**
     * Each of the three state methods leaves exactly one of rlError, rvDevice and lySearchShow
     * visible and sets the title to match.
     */
    public final void showError() {
        tvTitle.setText("投屏失败");
        rlError.setVisibility(View.VISIBLE);
        rvDevice.setVisibility(View.GONE);
        lySearchShow.setVisibility(View.GONE);
    }

    public final void startSearching() {
        // Stops any running scan before starting a new one, so the refresh icon can restart
        // browsing.
        LelinkSourceSDK.getInstance().stopBrowse();
        tvTitle.setText("搜索设备");
        rlError.setVisibility(View.GONE);
        rvDevice.setVisibility(View.GONE);
        lySearchShow.setVisibility(View.VISIBLE);
        LelinkSourceSDK.getInstance().startBrowse();
    }

    public final void showDevices(List<LelinkServiceInfo> infos) {
        tvTitle.setText("可投屏设备");
        rlError.setVisibility(View.GONE);
        rvDevice.setVisibility(View.VISIBLE);
        lySearchShow.setVisibility(View.GONE);
        devicesAdapter.setNewData(infos);
    }

    @Override
    public void onBackPressed() {
        // The selected device is disconnected on every back press, even one that only closes the
        // help panel.
        if (mSelectInfo != null) {
            LelinkSourceSDK.getInstance().disConnect(mSelectInfo);
        }
        // While the help panel is open, back hides it with an animation and keeps the activity;
        // otherwise the activity finishes as usual.
        if (rlHelp.getVisibility() == View.VISIBLE) {
            rlHelp.setAnimation(AnimationHelper.createHideAnimation());
            rlHelp.setVisibility(View.GONE);


        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    public void closeclick(View view) {
        // Ids not listed are ignored. Tapping the error panel opens the help panel, and tapping
        // the help panel closes it.
        switch (view.getId()) {
            case R.id.iv_refrsh:
                startSearching();
                break;
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.ry_search_error_show:
                rlHelp.setVisibility(View.VISIBLE);
                rlHelp.setAnimation(AnimationHelper.createShowAnimation());
                break;
            case R.id.rl_help:
                rlHelp.setAnimation(AnimationHelper.createHideAnimation());
                rlHelp.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Browsing stops and the browse and connect listeners built with this activity are removed
        // before super.onDestroy.
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        LelinkSourceSDK.getInstance().setConnectListener(null);
        super.onDestroy();
    }
}
