/*
 * Reacts to a Lelink connection to a TV. Once connected, the device is stored as the TV search
 * screen's selected device, and the screen's current URL starts playing on it at once.
 */
package app.video.listener;

import com.peltaren.video.activity.SearchTvActivity;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class SearchTvConnectListener implements IConnectListener {

    public final SearchTvActivity activity;

    public SearchTvConnectListener(SearchTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnect(final LelinkServiceInfo info, int what) {
        SearchTvActivity.setSelectedDevice(activity, info);
        // The device is read back from the activity after being stored, so playback and
        // SearchTvPlayerListener's error retry use the same selected device.
        LelinkSourceSDK.getInstance().startPlayMediaImmed(SearchTvActivity.getSelectedDevice(activity), SearchTvActivity.getCurrentUrl(activity), 102, false);

    }

    @Override
    public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
    }
}
