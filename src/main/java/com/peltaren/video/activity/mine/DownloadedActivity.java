/*
 * Hosts the download screen: a ViewPager whose single tab holds DownloadedFragment, a
 * MagicIndicator tab strip bound to it, a header edit checkbox and a two-press back exit. onCreate
 * binds views, then initListeners checks storage permissions and wires the edit checkbox, then
 * initTabs builds the pager, indicator and page-change listener. currentTab is the shared state.
 * The page-change listener receives the activity, and the static setCurrentTab and fragment
 * getters give such helpers access to it. The edit checkbox reads currentTab to pick which
 * fragment to put into edit mode.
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
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.adapter.TabFragmentPagerAdapter;
import com.peltaren.video.fragment.DownloadedFragment;
import com.peltaren.video.fragment.DownloadingFragment;

import app.video.listener.mine.DownloadedPageChangeListener;
import app.video.listener.mine.DownloadPermissionCallback;
import app.video.listener.mine.DownloadedDialogConfirmListener;
import app.ui.indicator.LightTabAdapter;
import app.ads.AdManager;
import app.ads.helper.PermissionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DownloadedActivity extends BaseActivity implements OnRefreshListener {

    public Unbinder unbinder;

    public CheckBox cbEdit;

    public MagicIndicator mMagicIndicator;

    public ViewPager mViewPager;

    public TabFragmentPagerAdapter pagerAdapter;

    /**
     * Pages in tab order; the titles given to the indicator in initTabs are matched to them by
     * position.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public DownloadedFragment downloadedFragment;
    public DownloadingFragment downloadingFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadedActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static hook that re-runs the permission request on the activity passed in.
     */
    public static void retryPermission(DownloadedActivity activity) {
        activity.requestStoragePermission();
    }

    public static DownloadedFragment getDownloadedFragment(DownloadedActivity activity) {
        return activity.downloadedFragment;
    }

    public static DownloadingFragment getDownloadingFragment(DownloadedActivity activity) {
        return activity.downloadingFragment;
    }

    /**
     * Returns the value it stores, so a caller can assign and use the tab index in one expression.
     */
    public static int setCurrentTab(DownloadedActivity activity, int currentTab) {
        activity.currentTab = currentTab;
        return currentTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded);
        unbinder = ButterKnife.bind(this);

        initListeners();

        initTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        AdManager.saveBackstageActivity(this);
    }

    public final void initTabs() {
        List<String> mDataList = new ArrayList<>();
        mDataList.add("已下载");

        downloadedFragment = new DownloadedFragment();
        mFragments.add(downloadedFragment);
        // Only one fragment is added, so the offscreen limit set below is 0; ViewPager raises
        // values under 1 to its default of 1.
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);

        //ViewPager加载页面数
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);

        //将页面适配器绑定到ViewPager上
        mViewPager.setAdapter(pagerAdapter);

        // Titles are positional: entry 0 labels page 0.
        initIndicator(mDataList);

        //ViewPager页面切换监听
        mViewPager.addOnPageChangeListener(new DownloadedPageChangeListener(this));
    }

    public final void initListeners() {
        // When either storage permission is missing, a dialog is shown with a confirm listener
        // that receives this activity. Setup continues while the dialog is open.
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            PermissionDialog.showPermissionDialog(this, new DownloadedDialogConfirmListener(this));
        }

        cbEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Routes the checkbox to the fragment on the current tab. Each branch returns early
            // when that tab's fragment is null.
            if (currentTab == 0) {
                if (downloadedFragment == null) return;
                downloadedFragment.setEditing(isChecked);
            }
            if (currentTab == 1) {
                if (downloadingFragment == null) return;
                downloadingFragment.setEditMode(isChecked);
            }
        });
    }

    @SuppressLint("WrongConstant")
    public final void requestStoragePermission() {
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        permissionUtils.callback(new DownloadPermissionCallback(this));
        permissionUtils.request();
    }

    public final void initIndicator(List<String> mDataList) {
        //初始化指示器
        CommonNavigator navigator = new CommonNavigator(this);

        LightTabAdapter adapter = new LightTabAdapter(mDataList);
        adapter.setNormalColor("#333333");
        adapter.setSelectedColor("#333333");
        adapter.setIndicatorColor("#00000000");
        adapter.setTextSize(18.0F);
        adapter.setMinScale(0.8f);
        adapter.setPadding(30, 0, 30, 0);

        // 点击标签切换ViewPager页面
        adapter.setOnItemClickListener((index, position) -> mViewPager.setCurrentItem(position));

        //设置适配器
        navigator.setAdapter(adapter);
        // Binding keeps the tab strip in step with swipes, while the click listener above moves
        // the pager when a tab is tapped.
        mMagicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Time of the last back press that showed the toast; 0 means there has been none yet.
     */
    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // Two presses within 3000 ms are needed to finish. A press at 10000 ms shows the toast and
        // records the time. A press at 12000 ms (2000 ms later) finishes; one at 14000 ms (4000 ms
        // later) shows the toast again and restarts the window.
        long now = System.currentTimeMillis();
        if (lastBackPressTime != 0 && now - lastBackPressTime <= 3000) {
            finish();
        } else {
            ToastUtils.makeShortToast("再按壹次退出程序");
            lastBackPressTime = now;
        }
    }

    /**
     * Index of the visible tab, starting at 0 and changed in this class only through
     * setCurrentTab.
     */
    public int currentTab = 0;

    /**
     * The header back button goes through the same double-press check instead of closing at once.
     */
    public void onButterKnifeClick(View v) {
        onBackPressed();
    }

    /**
     * Opens LauncherActivity and closes this screen.
     */
    public void toNormoal(View v) {
        startActivity(new Intent(DownloadedActivity.this, LauncherActivity.class));
        finish();
    }

    /**
     * Required by OnRefreshListener; this screen does no refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
