/*
 * Keeps the download screen's tab state and edit checkbox in step with the ViewPager. Page 0 is
 * paired with the downloaded fragment and every other page with the downloading fragment.
 */
package app.video.listener.mine;

import androidx.viewpager.widget.ViewPager;

import com.peltaren.video.activity.mine.DownloadActivity;

import app.ads.AnalyticsLogger;

public class DownloadPageChangeListener implements ViewPager.OnPageChangeListener {
  public final DownloadActivity activity;

  public DownloadPageChangeListener(DownloadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * The selected position is stored first, so it is recorded even if an early return follows. For
   * example, after a swipe to position 1, the tab becomes 1 and the checkbox takes the downloading
   * fragment's edit mode.
   */
  @Override
  public void onPageSelected(int position) {
    DownloadActivity.setCurrentTab(activity, position);
    if (position == 0) {
      // If the fragment does not exist yet, the checkbox is left as it is and no analytics event
      // is logged.
      if (DownloadActivity.getDownloadedFragment(activity) == null) {
        return;
      }
      // The analytics event is logged only when the downloaded tab is selected and its fragment
      // exists.
      AnalyticsLogger.logEvent(activity, "Wo_xiazai", "已下载");
      activity.cbEdit.setChecked(DownloadActivity.getDownloadedFragment(activity).isEditMode());
    } else {
      if (DownloadActivity.getDownloadingFragment(activity) == null) {
        return;
      }
      activity.cbEdit.setChecked(DownloadActivity.getDownloadingFragment(activity).isEditMode());
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
