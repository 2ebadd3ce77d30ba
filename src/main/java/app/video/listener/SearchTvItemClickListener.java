/*
 * Starts connecting when the user taps a device in the TV list. It shows loading, disconnects any
 * earlier device, stores the tapped device as selected and asks the Lelink SDK to connect;
 * playback is left to the SDK's connect callback.
 */
package app.video.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltaren.video.activity.SearchTvActivity;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

public class SearchTvItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SearchTvActivity activity;
    public SearchTvItemClickListener(SearchTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchTvActivity.showLoadingStatic(activity);
        // Disconnecting the previous selection first keeps a device switch from leaving the
        // earlier TV connected.
        if (SearchTvActivity.getSelectedDevice(activity) != null) {
            LelinkSourceSDK.getInstance().disConnect(SearchTvActivity.getSelectedDevice(activity));
        }
        // position indexes the devices adapter's current data, so it must be within that list's
        // range.
        SearchTvActivity.setSelectedDevice(activity, SearchTvActivity.getDevicesAdapter(activity).getData().get(position));
        LelinkSourceSDK.getInstance().connect(SearchTvActivity.getDevicesAdapter(activity).getData().get(position));

    }
}
