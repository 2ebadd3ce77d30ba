/*
 * Drives the ranking screen's header as the page scrolls. It pins a title copy of the tab
 * indicator once the real indicator scrolls under the toolbar. Over the first 75 dp it fades in
 * the button bar and the toolbar color and moves the header image. The previous scroll Y is kept
 * between calls, so the fade is finished even when one call jumps past the threshold.
 */
package app.video.listener;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.HomeRankingActivity;

import com.scwang.smartrefresh.layout.util.SmartUtil;

public class HomeRankingScrollListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Scroll Y from the previous call; together with the current Y it decides whether the fade
     * still needs updating.
     */
    public int lastScrollY;
    /**
     * 75 dp converted to pixels.
     */
    public int titleThreshold;
    public int toolbarColor;
    public final HomeRankingActivity activity;

    public HomeRankingScrollListener(HomeRankingActivity activity) {
        this.activity = activity;
        this.lastScrollY = 0;
        titleThreshold = SmartUtil.dp2px(75.0F);
        // Masking with 0x00FFFFFF keeps the RGB bits and clears alpha, so a computed alpha byte
        // can be OR'd in later.
        toolbarColor = ContextCompat.getColor(activity.getApplicationContext(), R.color.c_main_000000) & 0x00FFFFFF;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        int[] location = new int[2];
        activity.magicIndicator.getLocationOnScreen(location);

        // location[1] is the indicator's top on screen; while it is less than toolbarHeight, the
        // title copy shows and setNeedScroll is false.
        if (location[1] < activity.toolbarHeight) {
            activity.magicIndicatorTitle.setVisibility(View.VISIBLE);
            activity.scrollView.setNeedScroll(false);
        } else {
            activity.magicIndicatorTitle.setVisibility(View.GONE);
            activity.scrollView.setNeedScroll(true);
        }

        // toolbar透明度
        if (lastScrollY < titleThreshold || scrollY < titleThreshold) {
            scrollY = Math.min(titleThreshold, scrollY);
            HomeRankingActivity.setCurrentTab(activity, scrollY <= titleThreshold ? scrollY : titleThreshold);
            activity.buttonBarLayout.setAlpha(HomeRankingActivity.getCurrentTab(activity) * 1f / titleThreshold);
            // The alpha byte is 255 times clamped Y over the threshold: with a threshold of 150 px
            // and Y 75, that is 127, giving (127 << 24) | rgb.
            activity.toolbar.setBackgroundColor(((255 * HomeRankingActivity.getCurrentTab(activity) / titleThreshold) << 24) | toolbarColor);
            // Subtracting the clamped Y from the header offset moves the header image up as the
            // page scrolls.
            activity.ivHeader.setTranslationY(HomeRankingActivity.getHeaderOffset(activity) - HomeRankingActivity.getCurrentTab(activity));
        }

        // 返回按钮颜色
        if (scrollY == 0) {
            activity.ivBack.setImageResource(R.mipmap.ic_back_white);
        } else {
            activity.ivBack.setImageResource(R.mipmap.ic_back_white);
        }
        // Stores scrollY after any clamping above, so once the threshold is involved it may hold
        // the threshold value rather than the raw Y.
        lastScrollY = scrollY;
    }
}
