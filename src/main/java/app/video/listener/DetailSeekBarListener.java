/*
 * Drives the seek bar used while casting through the Lelink SDK. Dragging updates the time label
 * from the bar fraction. Touch start and stop toggle the activity's seeking flag. On release the
 * loading view is shown and the cast device seeks to the matching share of getCastDuration.
 */
package app.video.listener;

import com.peltaren.baselib.util.TimeUtils;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * SeekBar拖动监听器
 * 处理播放进度条拖动
 */
public class DetailSeekBarListener implements IndicatorSeekBar.OnSeekBarChangeListener {

    public final VideoDetailsActivity activity;

    public DetailSeekBarListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
        if (fromUserTouch) {
            // Only user drags update the label. The value is getCastDuration × 1000 × progress / max
            // in ms, using progressBar. For example, 120 × 1000 × 50 / 100 = 60000.
            activity.tvtimeTv.setText(TimeUtils.generateTime(Float.valueOf(activity.getCastDuration() * 1000L * activity.progressBar.getProgress() / activity.progressBar.getMax()).longValue()));
        }
    }

    @Override
    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
        // The seeking flag stays true for the whole drag and is cleared again in
        // onStopTrackingTouch.
        activity.setSeeking(true);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        activity.setSeeking(false);
        activity.showLoadingFromPause();
        // The seek target is getCastDuration × progress / max with no ×1000, so it stays in
        // getCastDuration's unit. For example, 120 × 30 / 100 gives 36.
        LelinkSourceSDK.getInstance().seekTo(Float.valueOf(activity.getCastDuration() * seekBar.getProgress() / seekBar.getMax()).intValue());
    }
}
