/*
 * Drives the single header row of the video play page inside a vlayout DelegateAdapter. The row
 * shows title, remark, area, time, score, line, an expandable description, the collect icon and a
 * horizontal episode strip. Callers fill the shared playInfo through its setters, then trigger a
 * rebind with notifyDataSetChanged or setShowSource. onBindViewHolder reads everything from
 * playInfo and pushes the episode list into resAdapter. Clicks on the row's controls and on
 * episodes go to the VideoPlayListener, and nothing is forwarded while no listener is set.
 */
package com.peltaren.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.peltaren.video.bean.response.VideoResBean;
import com.peltaren.video.widget.ExpandableTextView;

import app.cache.UserCache;
import app.ui.indicator.VideoPlayClickListener;
import app.ads.helper.DensityUtils;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayAdapter extends DelegateAdapter.Adapter<VideoPlayAdapter.ViewHolder> {

    /**
     * Final, so the object handed out by getPlayInfo and getHeader is always the one read on each
     * bind; callers change its fields rather than replace it.
     */
    public final VideoPlayInfo playInfo = new VideoPlayInfo();
    /**
     * Stays null until the first ViewHolder is built, so getResAdapter and getEpisodeAdapter
     * return null before the row has been created.
     */
    public VideoResAdapter resAdapter;
    public VideoPlayListener listener;

    /**
     * Second condition for showing the source hint icon, consulted only once the first-open flag
     * in UserCache is false; change it through setShowSource so the row is rebound.
     */
    public boolean showSource = false;

    /**
     * Last holder created, so other code can reach the on-screen row; onCreateViewHolder is its
     * only writer here.
     */
    public ViewHolder holder;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_video_play, parent, false));
        return holder;
    }

    /**
     * onEpisodeClick receives the id of the tapped episode bean, and onSourceSwitch is called only
     * when the resource list and line are both non-empty.
     */
    public interface VideoPlayListener {
        void onEpisodeClick(int videoId);

        void onCollectClick(View view, Object adapter);

        void onDownloadClick();

        void onIncludeClick();

        void onSelectTabClick();

        void onSourceSwitch(List<VideoResBean> resources, String line);
    }


    public VideoPlayInfo getPlayInfo() {
        return playInfo;
    }

    public VideoPlayInfo getHeader() { return playInfo; }

    public VideoResAdapter getResAdapter() {
        return resAdapter;
    }

    public VideoResAdapter getEpisodeAdapter() { return resAdapter; }

    public void setListener(VideoPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvVideoTitle.setText(playInfo.getTitle());
        holder.tvVideoRemark.setText(playInfo.getRemark());
        holder.tvVideoArea.setText(playInfo.getArea());
        holder.tvVideoTime.setText(playInfo.getTime());
        // The download entry follows playInfo's sourceShown flag, not the showSource field.
        holder.lyDownload.setVisibility(playInfo.isSourceShown() ? View.VISIBLE : View.GONE);
        // While the first-open flag is set, the source icon shows regardless of showSource; after
        // the flag is cleared, showSource alone decides.
        if (UserCache.getInstance().isFirstOpenDetail()) {
            holder.imv_source.setVisibility(View.VISIBLE);
        } else {
            holder.imv_source.setVisibility(showSource ? View.VISIBLE : View.GONE);
        }
        // The shake restarts on every bind while the icon is visible, so each notify replays it.
        if(holder.imv_source.getVisibility() == View.VISIBLE) {
            Animation shakeAnim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.shake);
            holder.imv_source.startAnimation(shakeAnim);
        }
        // A new listener carrying this adapter and holder replaces the previous one on every bind.
        holder.imv_source.setOnClickListener(new VideoPlayClickListener(this, holder));
        // An empty or null line leaves tv_video_line with whatever text it already had, so an
        // earlier line stays until a non-empty one arrives.
        if (!TextUtils.isEmpty(playInfo.getLine())) {
            holder.tv_video_line.setText(playInfo.getLine());
        }
        // A score of zero or below hides the rating block. A positive score is shown by string
        // concatenation of the double, so 8.5 appears as 8.5 and 8 appears as 8.0.
        if (playInfo.getScore() > 0) {
            holder.rl_db.setVisibility(View.VISIBLE);
            holder.tv_db.setText(playInfo.getScore() + "");
        } else {
            holder.rl_db.setVisibility(View.GONE);
        }
        // Hidden first so that an empty or null episode list never leaves the strip showing from
        // an earlier bind.
        holder.lyRes.setVisibility(View.GONE);
        if (playInfo.getEpisodes() != null && playInfo.getEpisodes().size() > 0) {
            holder.lyRes.setVisibility(View.VISIBLE);
        }
        // An empty description view marks a holder not yet set up. Its width (screen width minus
        // 30dp), three-line limit, animation and close-in-new-line option are set here. If
        // playInfo has no detail yet the view stays empty, so the next bind comes through this
        // branch again.
        if (TextUtils.isEmpty(holder.tvDetail.getText().toString().trim())) {
            int maxWidth = DensityUtils.getScreenWidth(BaseApp.getInstance()) - DensityUtils.dp2px(BaseApp.getInstance(), 30.0F);
            holder.tvDetail.setTextWidth(maxWidth);
            holder.tvDetail.setMaxLines(3);
            holder.tvDetail.setHasAnimation(true);
            holder.tvDetail.setCloseInNewLine(true);
            if (!TextUtils.isEmpty(playInfo.getDetail()))
                holder.tvDetail.setOriginalText(playInfo.getDetail());
        } else {
            // Unlike the first branch, this one replaces the text even when detail is null or
            // empty, after calling expand whenever isExpanded reports false.
            if (!holder.tvDetail.isExpanded())
                holder.tvDetail.expand();
            holder.tvDetail.setOriginalText(playInfo.getDetail());
        }
        if (playInfo.isCollected()) {
            holder.ivCollect.setImageResource(R.mipmap.ic_play_collected);
        } else {
            holder.ivCollect.setImageResource(R.mipmap.ic_play_collect);
        }
        // The strip takes playInfo's episode list on every bind, and the item click handler below
        // is reinstalled each time.
        resAdapter.setNewData(playInfo.getEpisodes());
        // A tap clears the selected flag on every episode, sets it on the tapped one, redraws the
        // strip and passes that episode's id on. For example, tapping position 2 of 5 leaves only
        // index 2 selected. With no listener the tap changes nothing.
        resAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (listener != null) {
                for (int i = 0; i < resAdapter.getData().size(); i++) {
                    resAdapter.getData().get(i).setSelected(false);
                }
                resAdapter.getData().get(position1).setSelected(true);
                resAdapter.notifyDataSetChanged();
                listener.onEpisodeClick(resAdapter.getData().get(position1).getId());
            }
        });
        // Scrolls the strip to the first selected episode, for example index 4 when 0 to 3 are
        // unselected; with no selection the strip keeps its position.
        for (int i = 0; i < resAdapter.getData().size(); i++) {
            if (resAdapter.getData().get(i).isSelected()) {
                holder.rvContent.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whose whole content comes from playInfo.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10003;
    }

    /**
     * Sets up the episode strip once per holder and routes the row's button clicks by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imv_source;
        public ImageView ivCollect;
        public ImageView ivDownload;
        public LinearLayout ll_switch_source;
        public LinearLayout lyCollect;
        public LinearLayout lyDownload;
        public LinearLayout lyRes;
        public RelativeLayout rl_db;
        public RecyclerView rvContent;
        public ExpandableTextView tvDetail;
        public TextView tvInclude;
        public TextView tvSelectTab;
        public TextView tvVideoArea;
        public TextView tvVideoRemark;
        public TextView tvVideoTime;
        public TextView tvVideoTitle;
        public TextView tv_db;
        public TextView tv_video_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The strip scrolls horizontally. Its adapter is created here and stored in the outer
            // resAdapter, so each new holder replaces the adapter the outer class points at.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(linearLayoutManager);
            resAdapter = new VideoResAdapter(new ArrayList<>());
            rvContent.setAdapter(resAdapter);
            if (resAdapter != null) {
                lyCollect.setOnClickListener(this);
            }
            tvInclude.setOnClickListener(this);
            tvSelectTab.setOnClickListener(this);
            lyDownload.setOnClickListener(this);
            ll_switch_source.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener every click is ignored, including the source switch, so the
            // first-open flag is then never cleared.
            if (listener == null) return;
            if (v.getId() == R.id.lyCollect) {
                listener.onCollectClick(v, VideoPlayAdapter.this);
            } else if (v.getId() == R.id.lyDownload) {
                listener.onDownloadClick();
            } else if (v.getId() == R.id.tv_include) {
                listener.onIncludeClick();
            } else if (v.getId() == R.id.tv_select_tab) {
                listener.onSelectTabClick();
            } else if (v.getId() == R.id.ll_switch_source) {
                // Switching needs a non-empty resource list and a non-empty line; otherwise the
                // click returns early and the hint icon stays as it was.
                if (getPlayInfo().getResources() != null && getPlayInfo().getResources().size() > 0
                        && !TextUtils.isEmpty(getPlayInfo().getLine())) {
                    listener.onSourceSwitch(getPlayInfo().getResources(), getPlayInfo().getLine());
                } else {
                    return;
                }
                // After a switch is offered while the hint icon was visible, the first-open flag
                // is cleared and the row rebound; the icon then remains only if showSource is
                // true.
                if(imv_source.getVisibility() == View.VISIBLE) {
                    UserCache.getInstance().setFristOpenDetail(false);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Plain holder for everything the header row shows; setters store the given values and list
     * references as they are, with no checks.
     */
    public static class VideoPlayInfo {
        public String title;
        public String remark;
        public String area;
        public String time;
        public String detail;
        public boolean collected;
        public List<VideoBean> episodes;
        public List<VideoResBean> resources;
        public double score;
        public String line;
        public long duration;

        public int sourceIndex = 0;

        public boolean expanded = false;

        /**
         * Read only for the download entry's visibility in onBindViewHolder.
         */
        public boolean sourceShown = false;

        public void setSourceShown(boolean sourceShown) {
            this.sourceShown = sourceShown;
        }

        public void setResources(List<VideoResBean> resources) {
            this.resources = resources;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public List<VideoBean> getEpisodes() {
            return episodes;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public List<VideoResBean> getResources() {
            return resources;
        }

        public boolean isSourceShown() {
            return sourceShown;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getScore() {
            return score;
        }

        public String getRemark() {
            return remark;
        }

        public String getDetail() {
            return detail;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getArea() {
            return area;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public void setEpisodes(List<VideoBean> episodes) {
            this.episodes = episodes;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        /* The names the player page fills the header with; each one is a field above. */

        public void setCreateTime(long createTime) { this.duration = createTime; }

        /**
         * setSubsetList fills episodes, the list the strip shows and getEpisodes returns; like
         * every setter here it redraws nothing until the adapter is notified.
         */
        public void setSubsetList(List<VideoBean> subsetList) { this.episodes = subsetList; }

        public void setDescribe(String describe) { this.remark = describe; }

        /**
         * setInfo fills area and setStaff fills time, which binding puts into tvVideoArea and
         * tvVideoTime.
         */
        public void setInfo(String info) { this.area = info; }

        public void setStaff(String staff) { this.time = staff; }

        /**
         * setIntroduce fills detail, the text handed to the expandable description view.
         */
        public void setIntroduce(String introduce) { this.detail = introduce; }

        public void setVideoRes(List<VideoResBean> videoRes) { this.resources = videoRes; }

        /**
         * setResName fills line, which both the line label and the source-switch check depend on.
         */
        public void setResName(String resName) { this.line = resName; }
    }

    /**
     * Stores the flag and rebinds at once, so the source icon and its shake update without another
     * notify.
     */
    public void setShowSource(boolean showSource) {
        this.showSource = showSource;
        notifyDataSetChanged();
    }

    /**
     * Another name for setShowSource, with the same rebind.
     */
    public void setActive(boolean active) { setShowSource(active); }

    /**
     * Static form for callers holding only an adapter reference; it rebinds just like the instance
     * method.
     */
    public static void setShowSource(VideoPlayAdapter adapter, boolean showSource) { adapter.setShowSource(showSource); }
}
