/*
 * Mirrors a Lelink cast session onto the video details screen. The SDK calls these
 * ILelinkPlayerListener methods, and each one that does work posts it to the UI thread with
 * runOnUiThread before touching views or the video bean. Start, pause, stop, loading, completion,
 * error and seek-complete events go to the activity's static handle methods, while position
 * updates drive the time labels and both progress bars. Callbacks share currentSubsetIndex,
 * playUrlValue and a stored cast duration, which onPositionUpdate writes and onSeekComplete reads.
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

public class CastPlayerListener implements ILelinkPlayerListener {

    /**
     * The screen whose fields, views and static helpers every callback reads and writes.
     */
    public final VideoDetailsActivity activity;

    public CastPlayerListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPause() {
        activity.runOnUiThread(() -> VideoDetailsActivity.handleCastPause(activity));
    }

    @Override
    public void onStop() {
        activity.runOnUiThread(() -> VideoDetailsActivity.handleCastStop(activity));
    }

    @Override
    public void onLoading() {
        activity.runOnUiThread(() -> VideoDetailsActivity.handleCastLoading(activity));
    }

    @Override
    public void onStart() {

        // Marks only the episode now being cast: every subset is deselected, then the one at
        // currentSubsetIndex is selected, and the same list goes to the episode panel adapter and
        // the popup adapter so both show one highlight. The video detail must be loaded and
        // currentSubsetIndex must be a valid index into the subset list by the time casting
        // starts.
        activity.runOnUiThread(() -> {
            VideoDetailsActivity.handleCastStart(activity);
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
            // Copies the total-time text into the current-time label and fills both bars to their
            // max, so the screen shows the finished state before handleCastComplete runs and
            // nextToup(null) moves on.
            activity.tvtimeTv.setText(activity.tvbartotal.getText());
            activity.progressBar.setProgress(activity.progressBar.getMax());
            activity.progressBarL.setProgress(activity.progressBarL.getMax());
            VideoDetailsActivity.handleCastComplete(activity);
            activity.nextToup(null);
            LogUtils.d(new Object[]{"播放完毕。。。。。"});
        });
    }

    @Override
    public void onError(int errorType, int errorCode) {

        activity.runOnUiThread(() -> {

            // If the episode has a download URL that differs from playUrlValue, the download URL
            // is stored in playUrlValue and cast, and the method returns. In every other case
            // casting stops and local playback starts.
            if (!TextUtils.isEmpty(VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url())) {
                // A retry happens at most once per URL: once the assignment below runs,
                // playUrlValue equals the download URL, so a second failure makes this check false
                // and falls through. For example, with playUrlValue holding a stream URL S and a
                // download URL D, the first error casts D, and an error on D stops casting.
                if (!(VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url().equals(activity.playUrlValue))) {
                    activity.playUrlValue = VideoDetailsActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url();
                    LelinkSourceSDK.getInstance().startPlayMediaImmed(VideoDetailsActivity.getSelectedService(activity), activity.playUrlValue, 102, false);
                    return;
                }
            }
            {
                VideoDetailsActivity.handleCastError(activity);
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

        // Stored before the UI-thread hop and regardless of the seeking check, so onSeekComplete
        // divides by the latest duration the SDK reported.
        VideoDetailsActivity.setCastDuration(activity, duration);


        activity.runOnUiThread(() -> {

            LogUtils.d(new Object[]{"播放进度：" + position + "/" + duration});
            // Updates are dropped while the user is seeking so they do not overwrite the dragged
            // bar, and a position of 0 is ignored. For position 30 and duration 120, progressBar
            // gets a quarter of its max and progressBarL gets 25; a ratio of 1/3 gives 33.33,
            // which intValue truncates to 33.
            if (!VideoDetailsActivity.isUserSeeking(activity)) {
                if (position > 0) {
                    if ((VideoDetailsActivity.getVideoDetail(activity) != null)) {
                        if (VideoDetailsActivity.getVideoDetail(activity).getVideoBean() != null) {
                            VideoDetailsActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position * 1000);
                        }
                    }
                    activity.tvtimeTv.setText(TimeUtils.generateTime(position * 1000));
                    activity.tvbartotal.setText(TimeUtils.generateTime(duration * 1000));
                    activity.progressBar.setProgress(activity.progressBar.getMax() * ((float) position / (float) duration));
                    activity.progressBarL.setProgress(Float.valueOf((float) position / (float) duration * 100).intValue());

                }

            }
        });
    }

    @Override
    public void onSeekComplete(int position) {

        activity.runOnUiThread(() -> {

            // Unlike position updates, this path is not skipped while seeking or at position 0, so
            // the labels and bars jump to the seek target at once.
            VideoDetailsActivity.handleCastSeekComplete(activity);
            if ((VideoDetailsActivity.getVideoDetail(activity) != null)) {
                if (VideoDetailsActivity.getVideoDetail(activity).getVideoBean() != null) {
                    VideoDetailsActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position * 1000);
                }
            }

            // Position is scaled by 1000 here just as in onPositionUpdate, so both paths store and
            // format the same units.
            activity.tvtimeTv.setText(TimeUtils.generateTime(position * 1000));
            // Here the ratio divides by getCastDuration. For position 60 and 240, progressBarL gets
            // 25.
            activity.progressBar.setProgress(activity.progressBar.getMax() * ((float) position / (float) VideoDetailsActivity.getCastDuration(activity)));
            activity.progressBarL.setProgress(Float.valueOf((float) position / (float) VideoDetailsActivity.getCastDuration(activity) * 100).intValue());

        });
    }
}
