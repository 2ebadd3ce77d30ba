/*
 * Watches playback on the TV for the cast screen. When playback starts, it hides loading, posts a
 * SearchTvEvent with the selected device and URL through EventBus, and closes the screen. When
 * playback fails, it may switch from the play URL to the download URL and play again; otherwise it
 * shows the error state. The other callbacks do nothing.
 */
package app.video.listener;

import android.text.TextUtils;

import com.peltaren.video.activity.SearchTvActivity;
import com.peltaren.video.bean.event.SearchTvEvent;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.greenrobot.eventbus.EventBus;

public class SearchTvPlayerListener implements ILelinkPlayerListener {
    public final SearchTvActivity activity;

    public SearchTvPlayerListener(SearchTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // SDK callbacks are moved onto the UI thread because they touch the activity's dialogs and
        // finish it.
        activity.runOnUiThread(() -> {
            SearchTvActivity.dismissLoadingFromTask(activity);
            // The event is posted before finish, so its subscribers learn which device and URL are
            // playing once this screen has closed.
            EventBus.getDefault().post(new SearchTvEvent(SearchTvActivity.getSelectedDevice(activity), SearchTvActivity.getCurrentUrl(activity)));
            activity.finish();
        });
    }

    @Override
    public void onPause() {/**播放暂停**/
    }

    @Override
    public void onStop() {/**播放停止**/
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onPositionUpdate(long duration, long position) {
    }


    @Override
    public void onError(int what, int extra) {/**播放错误**/
        activity.runOnUiThread(() -> {
            // Loading is dismissed before the retry as well, so no spinner stays up while the
            // second URL starts.
            SearchTvActivity.dismissLoadingStatic(activity);
            // Retry once with the download url when the play url failed
            if (SearchTvActivity.getSelectedDevice(activity) != null && !TextUtils.isEmpty(SearchTvActivity.getDownloadUrl(activity)) && SearchTvActivity.getCurrentUrl(activity).equals(SearchTvActivity.getPlayUrl(activity))) {
                // After this switch, currentUrl holds the download URL, so a further error no
                // longer matches the play URL and goes to the error branch, provided the two URLs
                // differ.
                SearchTvActivity.setCurrentUrl(activity, SearchTvActivity.getDownloadUrl(activity));
                LelinkSourceSDK.getInstance().startPlayMediaImmed(SearchTvActivity.getSelectedDevice(activity), SearchTvActivity.getCurrentUrl(activity), 102, false);
            } else {
                SearchTvActivity.showErrorStatic(activity);
            }
        });

    }

    @Override
    public void onSeekComplete(int position) {/**播放seek完成**/
    }

    @Override
    public void onInfo(int type, String info) {/**播放额外信息**/
    }

    @Override
    public void onVolumeChanged(float percent) {/**播放音量改变**/
    }
}
