/*
 * Shows two tabbed pages, one for downloaded and one for in-progress downloads, in a ViewPager
 * with a tab indicator above it. onCreate binds the views, then initEditState reads the requested
 * start tab, checks storage permission and hooks up the edit checkbox, and then initTabs builds
 * the fragments and opens that tab. The edit checkbox passes its state to whichever fragment
 * currentTab points to. currentTab starts at 0 and is changed through the static setCurrentTab. A
 * permission retry re-enters requestStoragePermission through retryPermissionRequest.
 */
package com.peltaren.video.activity.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.peltaren.baselib.BaseActivity;
import com.peltaren.today.video.R;
import com.peltaren.video.adapter.TabFragmentPagerAdapter;
import com.peltaren.video.fragment.DownloadedFragment;
import com.peltaren.video.fragment.DownloadingFragment;

import app.ads.AdManager;
import app.ads.helper.PermissionDialog;
import app.ui.indicator.LightTabAdapter;
import app.video.listener.mine.DownloadDialogConfirmListener;
import app.video.listener.mine.DownloadPageChangeListener;
import app.video.listener.mine.DownloadPermissionCallback2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DownloadActivity extends BaseActivity implements OnRefreshListener {

    public Unbinder unbinder;

    public CheckBox cbEdit;

    public MagicIndicator mMagicIndicator;

    public ViewPager mViewPager;

    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public TabFragmentPagerAdapter pagerAdapter;
    /**
     * Index of the page that the edit checkbox acts on: 0 for the downloaded page, 1 for the
     * downloading page.
     */
    public int currentTab = 0;
    public DownloadedFragment downloadedFragment;
    public DownloadingFragment downloadingFragment;
    /**
     * Page to open first, read from the "type" extra. It stays 0 when the extra is absent.
     */
    public int startType = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadActivity.class);
        context.startActivity(intent);
    }

    /**
     * type selects the first page: 0 for the downloaded page, 1 for the downloading page.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void retryPermissionRequest(DownloadActivity activity) {
        activity.requestStoragePermission();
    }

    public static DownloadedFragment getDownloadedFragment(DownloadActivity activity) {
        return activity.downloadedFragment;
    }

    public static DownloadingFragment getDownloadingFragment(DownloadActivity activity) {
        return activity.downloadingFragment;
    }

    /**
     * Returns the tab it stores, so the call can be used as a value.
     */
    public static int setCurrentTab(DownloadActivity activity, int tab) {
        activity.currentTab = tab;
        return tab;
    }

    @Override
    public int statusBarColor() {
        return R.color.c_main_000000;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    public final void initTabs() {
        List<String> strings = new ArrayList<>();
        strings.add("已下载");
        strings.add("正在下载");
        // The fragments are kept in fields as well as in mFragments, so the edit checkbox can
        // reach them directly.
        downloadedFragment = new DownloadedFragment();
        mFragments.add(downloadedFragment);
        downloadingFragment = new DownloadingFragment();
        mFragments.add(downloadingFragment);

        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

        // With two fragments the limit is 1, which keeps the other page alive while one is shown.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mViewPager.setAdapter(pagerAdapter);


        initMagicIndicator(strings);
        // The listener is added before the jump to startType, so it is notified when startType is
        // 1. A startType of 0 is already the current item and triggers no page change.
        mViewPager.addOnPageChangeListener(new DownloadPageChangeListener(this));
        mViewPager.setCurrentItem(startType);
    }

    public final void initEditState() {
        // Must run before initTabs, because initTabs uses startType for the first page.
        startType = getIntent().getIntExtra("type",0);
        boolean permissionGranted = PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // If either storage permission is missing, a dialog is shown instead of requesting at
        // once. Its confirm listener receives this activity.
        if (!permissionGranted) {
            PermissionDialog.showPermissionDialog(DownloadActivity.this, new DownloadDialogConfirmListener(this));
        }
        cbEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (currentTab==0){
                // These null checks cover a toggle before initTabs has created the fragments.
                if (downloadedFragment==null) return;
                downloadedFragment.setEditMode(isChecked);
            }
            if (currentTab==1){
                if (downloadingFragment==null) return;
                downloadingFragment.setEditMode(isChecked);
            }
        });
    }

    /**
     * Each string becomes one tab label in list order, so index 0 is the downloaded tab and index
     * 1 the downloading tab, matching mFragments.
     */
    public final void initMagicIndicator(List<String> strings) {
        CommonNavigator navigator = new CommonNavigator(this);
        LightTabAdapter tabAdapter = new LightTabAdapter(strings);
        tabAdapter.setNormalColor("#7d8187");
        tabAdapter.setSelectedColor("#ffffff");
        tabAdapter.setIndicatorColor("#ffffff");
        tabAdapter.setTextSize(18.0f);
        tabAdapter.setMinScale(0.8f);
        tabAdapter.setPadding(30, 0, 30, 0);
        tabAdapter.setOnItemClickListener((view, position) -> mViewPager.setCurrentItem(position));
        navigator.setAdapter(tabAdapter);
        mMagicIndicator.setNavigator(navigator);
        // ViewPagerHelper.bind keeps the indicator in step with page scrolling, and the item click
        // listener above handles the other direction.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    public void onButterKnifeClick(View v) {
        // Only the back button id is handled. Any other view is ignored.
        if (v.getId() == R.id.img_btn_back)
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        unbinder = ButterKnife.bind(this);
        // The order matters: startType is set here before initTabs reads it.
        initEditState();
        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @SuppressLint("WrongConstant")
    public final void requestStoragePermission() {
        PermissionUtils permission = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        permission.callback(new DownloadPermissionCallback2(this));
        permission.request();
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
