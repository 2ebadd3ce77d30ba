/*
 * Removes the user's selected videos from the collection screen. It walks the adapter's video
 * list, joins the ids of selected entries into a comma-separated string and removes those entries
 * as it goes. It then refreshes the list, switches to the empty placeholder if nothing is left,
 * passes the ids to the presenter's deleteCollections and leaves edit mode.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.peltaren.video.fragment.CollectionVideoFragment;

public class CollectionDeleteClickListener implements View.OnClickListener {

    public final CollectionVideoFragment fragment;

    public CollectionDeleteClickListener(CollectionVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int count = CollectionVideoFragment.getCollectionAdapter(fragment).getVideos().size();
        String ids = "";
        // Walking from the last index down means removing entry i - 1 never shifts an index still
        // to be visited. For example, with three videos where items 0 and 2 are selected, index 2
        // goes first and then index 0, so the ids join in reverse list order.
        for (int i = count; i > 0; i--) {
            if (CollectionVideoFragment.getCollectionAdapter(fragment).getVideos().get(i - 1).isSelected()) {
                // The first id gets no leading comma; every later one is prefixed with a comma.
                if (TextUtils.isEmpty(ids)) {
                    ids = ids + CollectionVideoFragment.getCollectionAdapter(fragment).getVideos().get(i - 1).getId();
                } else {
                    ids = ids + "," + CollectionVideoFragment.getCollectionAdapter(fragment).getVideos().get(i - 1).getId();
                }
                CollectionVideoFragment.getCollectionAdapter(fragment).getVideos().remove(i - 1);
            }

        }
        // An empty id string means nothing was selected, so no refresh, presenter call or exit
        // from edit mode takes place.
        if (!TextUtils.isEmpty(ids)) {
            CollectionVideoFragment.getCollectionAdapter(fragment).notifyDataSetChanged();

            if (CollectionVideoFragment.getCollectionAdapter(fragment).getVideos().size() == 0) {
                fragment.mTvPlaceholder.setVisibility(View.VISIBLE);
                fragment.ly_net_error.setVisibility(View.GONE);
                fragment.lottie.setVisibility(View.GONE);
            }
            CollectionVideoFragment.getCollectionPresenter(fragment).deleteCollections(ids);
            fragment.cancelEdit();
        }
    }


}
