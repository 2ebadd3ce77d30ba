/*
 * Builds, but does not show, a full-width popup listing videos in a five-column grid with single
 * selection. A tap clears every item's selected flag, marks the tapped item, refreshes the grid
 * and reports that item to the listener. The adapter sits in a static field, so each call replaces
 * the one from the previous popup.
 */
package app.ads.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.today.video.R;
import com.peltaren.video.adapter.VideoSelectAdapter;
import com.peltaren.video.bean.response.VideoBean;

import java.util.List;

public class VideoSelectPopup {

    public static VideoSelectAdapter adapter;

    public static PopupWindow showVideoSelectPopup(Context context, View root, List<VideoBean> data, VideoSelectListener listener) {
        View view = View.inflate(context, R.layout.pop_video_select, null);
        RecyclerView rc_select = view.findViewById(R.id.rc_select);
        adapter = new VideoSelectAdapter(data);
        rc_select.setLayoutManager(new GridLayoutManager(context,5));
        rc_select.setAdapter(adapter);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
            // Clearing all flags first leaves exactly one item selected after each tap.
            for (int i = 0;i<quickAdapter.getData().size();i++){
                ((VideoBean)quickAdapter.getData().get(i)).setSelected(false);
            }
            ((VideoBean)quickAdapter.getData().get(position)).setSelected(true);
            quickAdapter.notifyDataSetChanged();
            listener.onVideoSelected((VideoBean)quickAdapter.getData().get(position));
        });
        view.measure(0, 0);
        // Width is the full screen width and height matches the root view's current height, which
        // is zero if root has not been laid out yet.
        PopupWindow mPopWindow = new PopupWindow(view, context.getResources().getDisplayMetrics().widthPixels, root.getHeight());

        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setAnimationStyle(R.style.anim_pop_bottombar);
        // The close image is the only explicit dismiss. Outside touches also close the popup
        // because it is outside-touchable with a background set.
        iv_close.setOnClickListener(v -> {
            mPopWindow.dismiss();
        });

        return mPopWindow;
    }

    public interface VideoSelectListener{
        void onVideoSelected(VideoBean bean);
    }
}
