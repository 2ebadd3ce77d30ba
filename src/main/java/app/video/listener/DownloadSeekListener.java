/*
 * Wires the cast seek bar on the download screen. While the user drags, the time label follows the
 * thumb. Start and stop set the activity's seeking flag, so it is true only during a drag. On
 * release, the activity's onSeekEnd runs and the Lelink SDK seeks the cast device.
 */
package app.video.listener;

import com.peltaren.baselib.util.TimeUtils;
import com.peltaren.video.activity.VideoDetailsDownloadActivity;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.warkiz.widget.IndicatorSeekBar;

public class DownloadSeekListener implements IndicatorSeekBar.OnSeekBarChangeListener {

    public final VideoDetailsDownloadActivity activity;

    public DownloadSeekListener(VideoDetailsDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowText, boolean fromUserTouch) {
    }

    @Override
    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
        if (fromUserTouch) {
            // Reads the activity's progressBar rather than the seekBar argument: duration 120 at
            // progress 30 of 100 gives 120*1000*30/100 = 36000.
            Long timeS = Float.valueOf(VideoDetailsDownloadActivity.getDuration(activity) * 1000L * activity.progressBar.getProgress() / activity.progressBar.getMax()).longValue();
            String currentTime = TimeUtils.generateTime(timeS);
            activity.tvtimeTv.setText(currentTime);
        }
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
        VideoDetailsDownloadActivity.setSeeking(activity,true);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        VideoDetailsDownloadActivity.setSeeking(activity,false);
        // onSeekEnd runs before the cast device is sought.
        VideoDetailsDownloadActivity.onSeekEnd(activity);
        // The cast target uses the seekBar argument and no factor of 1000: duration 120 at 30 of
        // 100 gives 36.
        LelinkSourceSDK.getInstance().seekTo(Float.valueOf(VideoDetailsDownloadActivity.getDuration(activity) * seekBar.getProgress() / seekBar.getMax()).intValue());
    }
}
