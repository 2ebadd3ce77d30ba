/*
 * Deletes the collection entries the user has selected in edit mode. It removes each selected item
 * from the adapter's list and joins their ids into one comma-separated string. It then refreshes
 * the list, shows the empty placeholder if nothing is left, sends the ids to the presenter and
 * leaves edit mode.
 */
package app.video.listener.mine;

import android.text.TextUtils;
import android.view.View;

import com.peltaren.video.activity.mine.CollectionActivity;

public class CollectionDeleteClickListener implements View.OnClickListener {
    public final CollectionActivity activity;

    public CollectionDeleteClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ids are gathered in reverse list order. For example, if the list holds ids 3, 5 and 8
        // and items 3 and 8 are selected, ids becomes "8,3".
        String ids = "";
        // walk backwards so removing an item does not shift the ones still to visit
        for (int i = CollectionActivity.getCollectionAdapter(activity).getData().size(); i > 0; i--) {
            if (CollectionActivity.getCollectionAdapter(activity).getData().get(i - 1).isSelected()) {
                // The first match starts the string, so there is no leading comma.
                if (TextUtils.isEmpty(ids)) {
                    ids = "" + CollectionActivity.getCollectionAdapter(activity).getData().get(i - 1).getId();
                } else {
                    ids = ids + "," + CollectionActivity.getCollectionAdapter(activity).getData().get(i - 1).getId();
                }
                CollectionActivity.getCollectionAdapter(activity).getData().remove(i - 1);
            }
        }
        // If nothing was selected, ids stays empty and the method does nothing: no refresh, no
        // delete request and no change of mode.
        if (!TextUtils.isEmpty(ids)) {
            CollectionActivity.getCollectionAdapter(activity).notifyDataSetChanged();
            // The placeholder appears only when the deletion emptied the list. The error layout
            // and loading animation are hidden so they do not cover it.
            if (CollectionActivity.getCollectionAdapter(activity).getData().size() == 0) {
                activity.mTvPlaceholder.setVisibility(View.VISIBLE);
                activity.ly_net_error.setVisibility(View.GONE);
                activity.lottie.setVisibility(View.GONE);
            }
            // The local list is already trimmed before the request is sent, so the screen updates
            // without waiting for the server.
            CollectionActivity.getFavPresenter(activity).deleteCollections(ids);
            activity.resetEditMode();
        }
    }
}
