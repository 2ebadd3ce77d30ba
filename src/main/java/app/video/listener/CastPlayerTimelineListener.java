/*
 * Drives the video details screen from a Lelink cast session, using the activity's timeline
 * handlers for start, pause, stop, loading, completion, error and seek events. Each SDK callback
 * that does work moves it onto the UI thread through runOnUiThread. Position updates refresh the
 * time labels, the bean's current time and two progress bars, and keep the duration in the
 * activity so a later seek-complete can compute its ratio. Casting errors first retry with the
 * episode's download URL and otherwise hand playback back to the activity.
 */
package app.video.listener;

import android.text.TextUtils;

import com.peltaren.baselib.util.TimeUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import com.blankj.utilcode.util.LogUtils;
import app.ads.helper.VideoSelectPopup;

public class CastPlayerTimelineListener implements ILelinkPlayerListener {

    /**
     * Owner of every view, index and URL these callbacks touch.
     */
    public final VideoDetailsActivity activity;

    public CastPlayerTimelineListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
        activity.runOnUiThread(() -> VideoDetailsActivity.handleTimelineCastPause(activity));
    }

    @Override
    public void onStop() {
        activity.runOnUiThread(() -> VideoDetailsActivity.handleTimelineCastStop(activity));
    }

    @Override
    public void onLoading() {
        activity.runOnUiThread(() -> VideoDetailsActivity.handleTimelineCastLoading(activity));
    }

    @Override
    public void onStart() {

        activity.runOnUiThread(() -> {
            // After the timeline handler runs, the subset list is rewritten so only
            // currentSubsetIndex is selected, and that list is pushed to the episode panel and to
            // the shared popup adapter. The subset list must already contain currentSubsetIndex
            // when the SDK reports the start.
            VideoDetailsActivity.handleTimelineCastStart(activity);
            VideoDetailsActivity.getVideoDetail(activity).getVideoBean().setLookedatIndex(activity.currentSubsetIndex);
            for (int i = 0; i < VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().size(); i++) {
                if ((VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).isSelected())) {
                    VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).setSelected(false);
                }
            }
            VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).setSelected(true);
            VideoDetailsActivity.getEpisodePanel(activity).getEpisodeAdapter().setNewData(VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list());
            VideoSelectPopup.adapter.setNewData(VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list());
        });
    }

    @Override
    public void onInfo(int what, int extra) {

    }

    @Override
    public void onInfo(int what, String msg) {

    }

    @Override
    public void onCompletion() {

        activity.runOnUiThread(() -> {
            // The finished state is drawn first, both bars at max and the current label equal to
            // the total, and only then does handleTimelineCastComplete run and nextToup(null)
            // advance.
            activity.tvtimeTv.setText(activity.tvbartotal.getText());
            activity.progressBar.setProgress(activity.progressBar.getMax());
            activity.progressBarL.setProgress(activity.progressBarL.getMax());
            VideoDetailsActivity.handleTimelineCastComplete(activity);
            activity.nextToup(null);
            LogUtils.d(new Object[]{"播放完毕。。。。。"});
        });
    }

    @Override
    public void onError(int errorType, int errorCode) {

        activity.runOnUiThread(() -> {

            // Retry rule: an episode whose download URL is non-empty and not yet in playUrlValue
            // is cast again from that URL and the method returns. Because playUrlValue now holds
            // that URL, a later error on it skips the retry, and the block below ends casting,
            // clears the selected service and plays the detail through playVideoDetail.
            if (!TextUtils.isEmpty(VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url())) {
                if (!(VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url().equals(activity.playUrlValue))) {
                    activity.playUrlValue = VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url();
                    LelinkSourceSDK.getInstance().startPlayMediaImmed(VideoDetailsActivity.getSelectedService(activity), activity.playUrlValue, 102, false);
                    return;
                }
            }
            {
                VideoDetailsActivity.handleTimelineCastError(activity);
                ToastUtils.makeShortToast("该集数投放失败");
                VideoDetailsActivity.setSelectedService(activity, null);
                VideoDetailsActivity.playVideoDetail(activity, VideoDetailsActivity.getVideoDetail(activity), "", false);
            }
        });
    }

    @Override
    public void onVolumeChanged(float v) {

    }

    @Override
    public void onPositionUpdate(long duration, long position) {

        // Saved outside the UI-thread block and before the seeking check, so the duration stays
        // current even while the bars are frozen.
        VideoDetailsActivity.setCastDuration(activity, duration);

        activity.runOnUiThread(() -> {
            LogUtils.d(new Object[]{"播放进度：" + position + "/" + duration});
            // Nothing changes while the user is dragging or when position is 0. Both values are
            // multiplied by 1000 for formatting and for setCurrentTime. With position 45 and
            // duration 90, progressBar gets half its max and progressBarL gets 50.
            if (!VideoDetailsActivity.isUserSeeking(activity)) {
                if (position > 0) {

                    activity.tvtimeTv.setText(TimeUtils.generateTime(position * 1000));
                    activity.tvbartotal.setText(TimeUtils.generateTime(duration * 1000));
                    if ((VideoDetailsActivity.getVideoDetail(activity) != null)) {
                        if (VideoDetailsActivity.getVideoDetail(activity).getVideoBean() != null) {
                            VideoDetailsActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position * 1000);
                        }
                    }
                    activity.progressBar.setProgress(activity.progressBar.getMax() * ((float) position / (float) duration));
                    activity.progressBarL.setProgress(Float.valueOf((float) position / (float) duration * 100).intValue());

                }

            }
        });
    }

    @Override
    public void onSeekComplete(int position) {

        activity.runOnUiThread(() -> {

            // No seeking or zero check applies here, so a seek back to the very start still
            // redraws the labels and bars.
            VideoDetailsActivity.handleTimelineCastSeekComplete(activity);
            if ((VideoDetailsActivity.getVideoDetail(activity) != null)) {
                if (VideoDetailsActivity.getVideoDetail(activity).getVideoBean() != null) {
                    VideoDetailsActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position * 1000);
                }
            }
            activity.tvtimeTv.setText(TimeUtils.generateTime(position * 1000));
            // The ratio divides by getCastDuration. For position 60 and 240,
            // progressBarL gets 25.
            activity.progressBar.setProgress(activity.progressBar.getMax() * ((float) position / (float) VideoDetailsActivity.getCastDuration(activity)));
            activity.progressBarL.setProgress(Float.valueOf((float) position / (float) VideoDetailsActivity.getCastDuration(activity) * 100).intValue());

        });
    }


}
