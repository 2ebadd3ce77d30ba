/*
 * Relays Lelink cast playback events to VideoDetailsDownloadActivity through its onCast* hooks,
 * mirroring the download variant with different hooks. View work is posted with runOnUiThread, so
 * it runs on the main thread whichever thread the SDK uses. onPositionUpdate stores the cast
 * duration that onSeekComplete divides by. onStart moves the episode selection to
 * currentSubsetIndex and pushes the list to the shared episode picker.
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

public class LelinkPlayerCallback implements ILelinkPlayerListener {
    public final VideoDetailsDownloadActivity activity;

    public LelinkPlayerCallback(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        // The elapsed label takes the total label's text and both bars are set to max, so the UI
        // shows the end even if the last position update fell short.
        activity.runOnUiThread(() -> {
            activity.tvtimeTv.setText(activity.tvbartotal.getText());
            activity.progressBar.setProgress(activity.progressBar.getMax());
            activity.progressBarL.setProgress(activity.progressBarL.getMax());

            VideoDetailsDownloadActivity.onCastCompletion(activity);
            //播放完毕
            activity.nextToup(null);
            LogUtils.d(new Object[]{"播放完毕。。。。。"});
        });
    }

    @Override
    public void onError(int what, int extra) {
        activity.runOnUiThread(() -> {
            // If the current episode has a download URL that differs from playUrlValue, that URL
            // is cast instead (it then equals playUrlValue, so a second error gives up); otherwise
            // casting is given up. currentSubsetIndex must be within subset_list.
            if (!(TextUtils.isEmpty(VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url())) && !(VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url().equals(activity.playUrlValue))) {
                activity.playUrlValue = VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).getDownload_url();
                // The same device is reused, and the cast restarts immediately with the new
                // playUrlValue.
                LelinkSourceSDK.getInstance().startPlayMediaImmed(VideoDetailsDownloadActivity.getCastServiceInfo(activity), activity.playUrlValue, 102, false);
            } else {
                VideoDetailsDownloadActivity.onCastError(activity);
                ToastUtils.makeShortToast("该集数投放失败");
                // The cast device is cleared, then the details are rebound with an empty path and
                // false.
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
        activity.runOnUiThread(() -> {
            // Forwards to the activity's loading hook on the main thread.
            VideoDetailsDownloadActivity.onCastLoading(activity);
        });
    }

    @Override
    public void onPause() {
        activity.runOnUiThread(() -> {
            // Forwards to the activity's pause hook on the main thread.
            VideoDetailsDownloadActivity.onCastPause(activity);
        });
    }

    @Override
    public void onPositionUpdate(long duration, long position) {
        // The duration is set outside the posted block, so it is stored before any UI work and
        // before a later seek completion reads it.
        VideoDetailsDownloadActivity.setCastDuration(activity, duration);
        activity.runOnUiThread(() -> {
            LogUtils.d(new Object[]{"播放进度：" + position + "/" + duration});
            // Updates are dropped while the activity reports seeking, so they do not overwrite the
            // user's drag, and also when the position is 0.
            if (!VideoDetailsDownloadActivity.isSeeking(activity)) {
                if (position > 0) {
                    if (VideoDetailsDownloadActivity.getVideoDetail(activity) != null && VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean() != null) {
                        VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position * 1000);
                    }
                    activity.tvtimeTv.setText(TimeUtils.generateTime(position * 1000));
                    activity.tvbartotal.setText(TimeUtils.generateTime(duration * 1000));
                    // Example: position 45 and duration 180 give a ratio of 0.25. progressBar is
                    // set to a quarter of its max, and progressBarL is set to 25 after intValue
                    // truncates.
                    activity.progressBar.setProgress(activity.progressBar.getMax() * ((float) position / (float) duration));
                    activity.progressBarL.setProgress(Float.valueOf(((float) position / (float) duration) * 100.00f).intValue());
                }
            }
        });
    }

    @Override
    public void onSeekComplete(int position) {
        activity.runOnUiThread(() -> {
            VideoDetailsDownloadActivity.onCastSeekComplete(activity);
            if (VideoDetailsDownloadActivity.getVideoDetail(activity) != null && VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean() != null) {
                VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().setCurrentTime(position * 1000);
            }
            activity.tvtimeTv.setText(TimeUtils.generateTime(position * 1000));
            // The stored cast duration is the divisor here, so its value comes from the last
            // position update.
            activity.progressBar.setProgress(activity.progressBar.getMax() * ((float) position / (float) VideoDetailsDownloadActivity.getCastDuration(activity)));
            // The long literal 100l is widened to float, giving the same whole percent as
            // onPositionUpdate.
            activity.progressBarL.setProgress(Float.valueOf(((float) position / (float) VideoDetailsDownloadActivity.getCastDuration(activity)) * 100l).intValue());

        });
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(() -> {
            VideoDetailsDownloadActivity.onCastStart(activity);
            // Requires the video detail and its video bean to be non-null, unlike the guarded
            // position callbacks.
            VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().setLookedatIndex(activity.currentSubsetIndex);
            // All flags are cleared first, so after this loop only the entry at currentSubsetIndex
            // is selected.
            for (int i = 0; i < VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().size(); i++) {
                if (VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).isSelected()) {
                    VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(i).setSelected(false);
                }
            }
            VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list().get(activity.currentSubsetIndex).setSelected(true);
            // The shared popup adapter receives the whole list, so the episode picker highlights
            // the casting episode.
            VideoSelectPopup.adapter.setNewData(VideoDetailsDownloadActivity.getVideoDetail(activity).getVideoBean().getSubset_list());
        });
    }

    @Override
    public void onStop() {
        activity.runOnUiThread(() -> {
            // Forwards to the activity's stop hook on the main thread.
            VideoDetailsDownloadActivity.onCastStop(activity);
        });
    }

    @Override
    public void onVolumeChanged(float percent) {
    }
}
