/*
 * Fades the topic screen's toolbar in as its list scrolls. Each scroll stores the activity's
 * scroll offset, then uses it to set the button bar's alpha and the toolbar's translucent
 * background until scrollThreshold pixels. Past that point the toolbar uses the opaque color.
 */
package app.video.listener;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.HomeTopicActivity;

import com.scwang.smartrefresh.layout.util.SmartUtil;

public class TopicScrollListener extends RecyclerView.OnScrollListener {
    public final HomeTopicActivity activity;

    /**
     * Pixel distance of the fade, 75dp converted for the screen density.
     */
    public int scrollThreshold;

    public int toolbarColor;

    public TopicScrollListener(HomeTopicActivity activity) {
        this.activity = activity;
        // The color lookup needs the activity, so both values are set after it
        scrollThreshold = SmartUtil.dp2px(75f);
        // Masking with 0xFFFFFF keeps only the RGB bits, so onScrolled can OR in its own alpha
        // byte.
        toolbarColor = ContextCompat.getColor(activity.getApplicationContext(), R.color.c_main_000000) & 0xFFFFFF;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The offset is stored first because every check below reads it back through getScrollY.
        HomeTopicActivity.setScrollY(activity, HomeTopicActivity.getScrollOffset(activity));
        if (HomeTopicActivity.getScrollY(activity) < scrollThreshold) {
            activity.buttonBarLayout.setAlpha(HomeTopicActivity.getScrollY(activity) * 1.0F / scrollThreshold);
            // The alpha byte is scrollY*255/threshold shifted into the top 8 bits. With a 150px
            // threshold and scrollY 75 the alpha is 127 and the button bar gets 0.5.
            activity.toolbar.setBackgroundColor((((HomeTopicActivity.getScrollY(activity) * 255 / scrollThreshold) << 24) | toolbarColor));
        } else {
            (activity.toolbar).setBackgroundColor(activity.getResources().getColor(R.color.c_main_000000));
        }
        if (HomeTopicActivity.getScrollY(activity) == 0) {
            ((activity.ivBack)).setImageResource(R.mipmap.ic_back_white);
        } else {
            ((activity.ivBack)).setImageResource(R.mipmap.ic_back_white);
        }
    }
}
