/*
 * Relays Lelink cast playback events to VideoDetailsDownloadActivity through its onDownloadCast*
 * hooks. View work runs inside runOnUiThread, so it happens on the main thread whichever thread
 * the SDK calls from. Position updates store the duration that onSeekComplete later divides by, so
 * seek progress relies on at least one earlier position update. On an error, the episode's
 * download URL is tried once before the cast target is cleared.
 */
package app.video.listener;

import android.text.TextUtils;

import com.peltaren.baselib.util.TimeUtils;
import com.peltaren.baselib.util.ToastUtils;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import com.blankj.utilcode.util.LogUtils;
import app.ads.helper.VideoSelectPopup;

public class LelinkDownloadPlayerCallback implements ILelinkPlayerListener {
    public final VideoDetailsDownloadActivity activity;

    public LelinkDownloadPlayerCallback(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        // The elapsed label is copied from the total label and both bars are filled to their max
        // before the completion hook runs and nextToup is called with null.
        activity.runOnUiThread(() -> {
            activity.tvtimeTv.setText(activity.tvbartotal.getText());
            activity.progressBar.setProgress(activity.progressBar.getMax());
            activity.progressBarL.setProgress(activity.progressBarL.getMax());

            VideoDetailsDownloadActivity.onDownloadCastCompletion(activity);
            //播放完毕
            activity.nextToup(null);
            LogUtils.d(new Object[]{"播放完毕。。。。。"});
        });
    }

    @Override
    public void onError(int what, int extra) {
        activity.runOnUiThread(() -> {
            // A non-empty download URL that differs from playUrlValue is cast instead (it then
            // equals playUrlValue, so a second error fails over); otherwise the cast fails over to
            // local binding. currentSubsetIndex must be within subset_list.
            if (!(TextUtils.isEmpty(VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url())) && !(VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url().equals(activity.playUrlValue))) {
                activity.playUrlValue = VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url();
                // The cast restarts at once on the device the activity holds, using the new
                // playUrlValue.
                LelinkSourceSDK.getInstance().startPlayMediaImmed(VideoDetailsDownloadActivity.getCastServiceInfo(activity), activity.playUrlValue, 102, false);
            } else {
                VideoDetailsDownloadActivity.onDownloadCastError(activity);
                ToastUtils.makeShortToast("该集数投放失败");
                // The stored device is cleared before the details are rebound with an empty path
                // and false.
                VideoDetailsDownloadActivity.setCastServiceInfo(activity, null);
                VideoDetailsDownloadActivity.bindVideoDetailStatic(activity, VideoDetailsDownloadActivity.getVideoDetail(activity), "", false);
            }
        });
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onInfo(int what, String extra) {
    }

    @Override
    public void onLoading() {
        // Loading only forwards to the activity's hook on the main thread.
        activity.runOnUiThread(() -> VideoDetailsDownloadActivity.onDownloadCastLoading(activity));

    }

    @Override
    public void onPause() {
        activity.runOnUiThread(() -> VideoDetailsDownloadActivity.onDownloadCastPause(activity));

    }

    @Override
    public void onPositionUpdate(long duration, long position) {
        // The duration is stored before the UI work is posted, so it is already set when
        // onSeekComplete divides by it.
        VideoDetailsDownloadActivity.setCastDuration(activity, duration);
        activity.runOnUiThread(() -> {
            LogUtils.d(new Object[]{"播放进度：" + position + "/" + duration});
            // Positions are ignored while the activity reports seeking, so incoming updates do not
            // move the bars under the user. A position of 0 is also ignored.
            if (!VideoDetailsDownloadActivity.isSeeking(activity)) {
                if (position > 0) {
                    activity.tvtimeTv.setText(TimeUtils.generateTime(position * 1000));
                    activity.tvbartotal.setText(TimeUtils.generateTime(duration * 1000));
                    if (VideoDetailsDownloadActivity.getVideoDetail(activity) != null && VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean() != null) {
                        VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position * 1000);
                    }
                    // Example: position 30 and duration 120 give a ratio of 0.25. progressBar gets
                    // a quarter of its max, and progressBarL gets 25, the ratio as a percent
                    // truncated by intValue.
                    activity.progressBar.setProgress(activity.progressBar.getMax() * ((float) position / (float) duration));
                    activity.progressBarL.setProgress(Float.valueOf(((float) position / (float) duration) * 100.00f).intValue());
                }
            }
        });
    }

    @Override
    public void onSeekComplete(int position) {
        activity.runOnUiThread(() -> {
            VideoDetailsDownloadActivity.onDownloadCastSeekComplete(activity);
            if (VideoDetailsDownloadActivity.getVideoDetail(activity) != null && VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean() != null) {
                VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position * 1000);
            }
            activity.tvtimeTv.setText(TimeUtils.generateTime(position * 1000));
            // This uses the same ratio as onPositionUpdate, but divides by the duration stored
            // there instead of a value passed in.
            activity.progressBar.setProgress(activity.progressBar.getMax() * ((float) position / (float) VideoDetailsDownloadActivity.getCastDuration(activity)));
            // The long literal 100l is promoted to float, so the result matches the percent
            // computed in onPositionUpdate.
            activity.progressBarL.setProgress(Float.valueOf(((float) position / (float) VideoDetailsDownloadActivity.getCastDuration(activity)) * 100l).intValue());
        });
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(() -> {
            VideoDetailsDownloadActivity.onDownloadCastStart(activity);
            // Marks currentSubsetIndex as the watched episode. Unlike the guarded position
            // callbacks, this needs the video detail and its video bean to be non-null.
            VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().setLookedatIndex(activity.currentSubsetIndex);
            // Every selected flag is cleared so that only currentSubsetIndex ends up selected.
            for (int i = 0; i < VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().size(); i++) {
                if (VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).isSelected()) {
                    VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).setSelected(false);
                }
            }
            VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).setSelected(true);
            // The list is handed to the shared VideoSelectPopup.adapter, so the episode picker
            // shows the new selection.
            VideoSelectPopup.adapter.setNewData(VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list());
        });
    }

    @Override
    public void onStop() {
        // Stop only forwards to the activity's hook on the main thread.
        activity.runOnUiThread(() -> VideoDetailsDownloadActivity.onDownloadCastStop(activity));
    }

    @Override
    public void onVolumeChanged(float percent) {
    }
}
