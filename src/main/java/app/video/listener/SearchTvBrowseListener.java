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
    public void onBrowse(int what, List<LelinkServiceInfo> info) {
        activity.runOnUiThread(() -> {
            // A result code of 1 forwards the device list and stops browsing, so one list ends the
            // scan; -1, 3 and -2 show the error view, others are ignored.
            if (what == 1) {
                SearchTvActivity.forwardDevices(activity, info);
                LelinkSourceSDK.getInstance().stopBrowse();
            } else if ((what == -1) || (what == 3) || (what == -2)) {
                SearchTvActivity.showErrorStatic(activity);

            }
        });
    }
}
