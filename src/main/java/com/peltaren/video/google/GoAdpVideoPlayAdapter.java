/*
 * Renders the single header block of a vlayout video play screen from one mutable VideoInfo, the
 * only item this adapter has. Callers fill VideoInfo through getVideoInfo and rebind.
 * onBindViewHolder copies the values into the views, loads the cover, sets the collect icon and
 * feeds the episode list into a nested GoVideoResAdapter shown in rvContent. The ViewHolder
 * constructor creates that nested adapter and stores it in resAdapter, so a holder must exist
 * before any bind. Collect, include and tab taps and episode picks go to an optional
 * OnPlayActionListener and are dropped when none is set.
 */
package com.peltaren.video.google;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.peltaren.baselib.BaseApp;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.VideoBean;
import com.peltaren.video.widget.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import app.ads.helper.RouteUtils;
import app.ads.helper.DensityUtils;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoAdpVideoPlayAdapter extends DelegateAdapter.Adapter<GoAdpVideoPlayAdapter.ViewHolder> {

    /**
     * One instance for the adapter's life; callers change it in place and the next bind shows the
     * new values.
     */
    public final VideoInfo videoInfo;
    public OnPlayActionListener listener;
    /**
     * The most recently created holder; with one item this is normally the holder on screen.
     */
    public ViewHolder currentHolder;

    public GoAdpVideoPlayAdapter() {
        this.videoInfo = new VideoInfo();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.go_single_video_play, parent, false);
        currentHolder = new ViewHolder(inflate);
        return currentHolder;
    }

    public void setListener(OnPlayActionListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvVideoTitle.setText(videoInfo.getTitle());
        holder.tvVideoRemark.setText(videoInfo.getRemark());
        holder.tvVideoArea.setText(videoInfo.getArea());
        holder.tvVideoTime.setText(videoInfo.getTime());
        // A price above zero shows the badge with the number as Java prints a double, so 5 becomes
        // "5.0"; zero or a negative value hides it.
        if (videoInfo.getPrice() > 0) {
            holder.rl_db.setVisibility(View.VISIBLE);
            holder.tv_db.setText(videoInfo.getPrice() + "");
        } else {
            holder.rl_db.setVisibility(View.GONE);
        }

        //介绍
        if (TextUtils.isEmpty(holder.tvDetail.getText().toString().trim())) {
            // This block runs only while the detail view is empty, so the description is set on
            // the first bind that has one and later binds leave it unchanged. The width is the
            // screen width less 30dp in pixels.
            int mMaxWidth = DensityUtils.getScreenWidth(BaseApp.getInstance()) - DensityUtils.dp2px(BaseApp.getInstance(), 30.0F);
            holder.tvDetail.initWidth(mMaxWidth);
            //设置默认的显示行数
            holder.tvDetail.setMaxLines(3);
            //设置动画效果
            holder.tvDetail.setHasAnimation(true);
            //设置显示的内容太长时收起到新一行
            holder.tvDetail.setCloseInNewLine(true);
            if (!TextUtils.isEmpty(videoInfo.getDesc()))
                holder.tvDetail.setOriginalText(videoInfo.getDesc());
        }
        //分集
        holder.lyRes.setVisibility(View.GONE);
        // lyRes was just hidden; it shows only for a non-null, non-empty episode list.
        if (videoInfo.getEpisodes() != null && videoInfo.getEpisodes().size() > 0) {
            holder.lyRes.setVisibility(View.VISIBLE);
        }
        holder.tvVersion.setText(videoInfo.getVersion());
        // The URL is read at tap time, so a later change to shareUrl takes effect without
        // rebinding.
        holder.lyVersion.setOnClickListener(v -> {
            RouteUtils.openUrl(holder.itemView.getContext(), videoInfo.getShareUrl());
        });
        ImageLoader.loadGlideCircle(holder.itemView.getContext(), videoInfo.getCover(), holder.sdvVersion);
        if (videoInfo.isCollected()) {
            holder.ivCollect.setImageResource(R.mipmap.ic_play_collected);
        } else {
            holder.ivCollect.setImageResource(R.mipmap.ic_play_collect);
        }
        // resAdapter is the instance the ViewHolder constructor created, which RecyclerView
        // guarantees by creating a holder before binding it.
        resAdapter.setNewData(videoInfo.getEpisodes());
        // With a listener set, a tap clears every episode's selected flag, marks only the tapped
        // one, redraws the list and reports its id. For example, tapping index 2 of 4 leaves only
        // item 2 selected.
        resAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (listener != null) {
                for (int i = 0; i < resAdapter.getData().size(); i++) {
                    resAdapter.getData().get(i).setSelected(false);
                }
                resAdapter.getData().get(position1).setSelected(true);
                resAdapter.notifyDataSetChanged();
                listener.onEpisodeSelected(resAdapter.getData().get(position1).getId());
            }
        });
        // Scrolls the episode list to the first selected episode; with none selected the list
        // stays where it is.
        for (int i = 0; i < resAdapter.getData().size(); i++) {
            if (resAdapter.getData().get(i).isSelected()) {
                holder.rvContent.scrollToPosition(i);
                break;
            }
        }

    }

    /**
     * Assigned in the ViewHolder constructor, so it is null until the first holder exists and is
     * replaced by each new holder.
     */
    public GoVideoResAdapter resAdapter;

    @Override
    public int getItemCount() {
        // Always one item: the header block.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports this same fixed view type.
        return 10003;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvVideoTitle;
        public TextView tvVideoRemark;
        public LinearLayout lyCollect;
        public ImageView ivCollect;
        public TextView tvInclude;
        public TextView tvSelectTab;
        public RecyclerView rvContent;
        public LinearLayout lyRes;
        public SimpleDraweeView sdvVersion;
        public TextView tvVersion;
        public LinearLayout lyVersion;
        public RelativeLayout rl_db;
        public TextView tv_db;
        public TextView tvVideoArea;
        public TextView tvVideoTime;
        public ExpandableTextView tvDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views must be bound before rvContent, lyCollect, tvInclude or tvSelectTab are used
            // below, since they are null until then.
            ButterKnife.bind(this, itemView);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            rvContent.setLayoutManager(manager);
            resAdapter = new GoVideoResAdapter(new ArrayList<>());
            rvContent.setAdapter(resAdapter);
            lyCollect.setOnClickListener(this);
            tvInclude.setOnClickListener(this);
            tvSelectTab.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // All three clicks are ignored without a listener; the collect tap passes this adapter
            // as the tag.
            if (listener == null) return;
            if (v.getId() == R.id.lyCollect) {
                listener.onCollect(v, GoAdpVideoPlayAdapter.this);
            } else if (v.getId() == R.id.tv_include) {
                listener.onIncludeClick();
            } else if (v.getId() == R.id.tv_select_tab) {
                listener.onSelectTabClick();
            }

        }
    }

    /**
     * onBindViewHolder reads cover, collected, desc, remark, title, area, time, shareUrl, version,
     * episodes and price from here; a change appears only on the next bind.
     */
    public static class VideoInfo {
        public String cover;
        public boolean collected;
        public String desc;
        public String remark;
        public String title;
        public String area;
        public String time;
        public String shareUrl;
        public String version;
        public long timeMillis;
        public List<VideoBean> episodes;
        public double price;
        public int index = 0;
        public boolean hasMore = false;


        public void setPrice(double price) {
            this.price = price;
        }

        public String getCover() {
            return cover;
        }

        public double getPrice() {
            return price;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getVersion() {
            return version;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getArea() {
            return area;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * getRemark feeds tvVideoRemark.
         */
        public String getRemark() {
            return remark;
        }

        /**
         * getDesc returns desc, the long text shown in the expandable detail view.
         */
        public String getDesc() {
            return desc;
        }

        public boolean isCollected() {
            return collected;
        }

        public List<VideoBean> getEpisodes() {
            return episodes;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setEpisodes(List<VideoBean> episodes) {
            this.episodes = episodes;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public void setTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
        }
    }

    /**
     * Callbacks for the header's taps; onEpisodeSelected receives the picked episode's VideoBean
     * id.
     */
    public interface OnPlayActionListener {
        void onCollect(View collect, Object tag);

        void onIncludeClick();

        void onSelectTabClick();

        void onEpisodeSelected(int videoID);
    }

    /**
     * Returns the live final instance, so edits go straight into what the next bind shows.
     */
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
