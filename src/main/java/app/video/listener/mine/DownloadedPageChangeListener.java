/*
 * Keeps DownloadedActivity in step with its pager. Each newly selected page index is stored as the
 * current tab, and the edit checkbox is set to match the edit mode of that page's fragment. Page 0
 * uses the downloaded fragment, and any other index uses the downloading fragment.
 */
package app.video.listener.mine;

import androidx.viewpager.widget.ViewPager;

import app.ads.AnalyticsLogger;

import com.peltaren.video.activity.mine.DownloadedActivity;

public class DownloadedPageChangeListener implements ViewPager.OnPageChangeListener {
  private final DownloadedActivity activity;

  public DownloadedPageChangeListener(DownloadedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // The index is stored before the null checks, so the tab is recorded even when its fragment
    // does not exist yet; in that case the checkbox is left as it was.
    DownloadedActivity.setCurrentTab(activity, position);
    if (position == 0) {
      if (DownloadedActivity.getDownloadedFragment(activity) == null) return;
      // The analytics event is sent only for page 0, and only once that fragment exists.
      AnalyticsLogger.logEvent(activity, "Wo_xiazai", "已下载");
      activity.cbEdit.setChecked(
          DownloadedActivity.getDownloadedFragment(activity)
              .isEditMode());
    } else {
      if (DownloadedActivity.getDownloadingFragment(activity) == null) return;
      activity.cbEdit.setChecked(
          DownloadedActivity.getDownloadingFragment(activity)
              .isEditMode());
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
