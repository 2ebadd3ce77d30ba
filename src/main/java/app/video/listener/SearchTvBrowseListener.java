/*
 * Receives device-discovery results from the Lelink SDK and acts on them on the TV search screen's
 * UI thread. A successful browse passes the devices to the activity, certain failure codes show
 * its error state, and any other code is ignored.
 */
package app.video.listener;

import com.peltaren.video.activity.SearchTvActivity;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class SearchTvBrowseListener implements IBrowseListener {

    public final SearchTvActivity activity;

    public SearchTvBrowseListener(SearchTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrowse(int resultCode, List<LelinkServiceInfo> info) {
        activity.runOnUiThread(() -> {
            if (resultCode == BROWSE_SUCCESS) {
                SearchTvActivity.forwardDevices(activity, info);
                // Browsing is stopped right after a successful result, so the devices shown come
                // from that one callback.
                LelinkSourceSDK.getInstance().stopBrowse();
            } else if ((resultCode == BROWSE_ERROR_AUTH) || (resultCode == 3) || (resultCode == -2)) {
                SearchTvActivity.showErrorStatic(activity);

            }
        });
    }
}
