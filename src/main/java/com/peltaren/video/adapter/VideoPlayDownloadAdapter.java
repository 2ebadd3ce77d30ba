/*
 * Shows one video's title, area, time, price badge and collapsible description as a single row in
 * a vlayout DelegateAdapter. Callers fill the shared PlayInfo, and onBindViewHolder copies it into
 * the row's views. The ViewHolder forwards clicks on the include label to a Listener set with
 * setListener. The description view is configured only while it is still empty; later binds just
 * collapse it and swap its text.
 */
package com.peltaren.video.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.ads.helper.DensityUtils;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.List;

public class VideoPlayDownloadAdapter extends DelegateAdapter.Adapter<VideoPlayDownloadAdapter.ViewHolder> {

    /**
     * This is the one model the row shows. getData, getPlayInfo and getDetailView all hand out
     * this same object, so changes to it appear on the next bind.
     */
    public final PlayInfo data = new PlayInfo();

    public Listener listener;
    /**
     * Each onCreateViewHolder overwrites this, so it refers to the holder created last.
     */
    public ViewHolder lastHolder;

    public PlayInfo getData() {
        return data;
    }

    public PlayInfo getPlayInfo() { return data; }

    public PlayInfo getDetailView() { return data; }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        lastHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_video_play_download, parent, false));
        return lastHolder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Lays out a single row, matching getItemCount returning 1.
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same constant for every position, since the adapter has only one kind of
        // row.
        return 10003;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvVideoTitle.setText(data.getTitle());
        holder.tvVideoArea.setText(data.getArea());
        holder.tvVideoTime.setText(data.getTime());
        // A positive price shows the badge: 8.5 is shown as "8.5". Zero or a negative price hides
        // it. setScore also writes price, so a score shows here too.
        if (data.getPrice() > 0) {
            holder.rl_db.setVisibility(View.VISIBLE);
            holder.tv_db.setText("" + data.getPrice());
        } else {
            holder.rl_db.setVisibility(View.GONE);
        }

        // An empty description view marks a row not yet set up, so the sizing and collapse options
        // below are applied on that bind only.
        if (TextUtils.isEmpty(holder.tvDetail.getText().toString().trim())) {
            // The text width is the screen width less 30dp. On a 1080-pixel screen where 30dp is
            // 90 pixels, that gives 990.
            int textLength = DensityUtils.getScreenWidth(BaseApp.getInstance())
                    - DensityUtils.dpToPx(BaseApp.getInstance(), 30);
            holder.tvDetail.initWidth(textLength);
            holder.tvDetail.setMaxLines(3);
            holder.tvDetail.setHasAnimation(true);
            holder.tvDetail.setCloseInNewLine(true);
            // With no detail the view stays empty, so the next bind takes this setup branch again.
            if (!TextUtils.isEmpty(data.getDetail())) {
                holder.tvDetail.setOriginalText(data.getDetail());
            }
        } else {
            // Collapsing first makes the replaced text start collapsed instead of keeping the open
            // state from the old text.
            if (!holder.tvDetail.isCollapsed()) {
                holder.tvDetail.collapse();
            }

            holder.tvDetail.setOriginalText(data.getDetail());
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * This is an inner class so onClick can read the adapter's listener and pass the adapter
     * itself.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvVideoTitle;
        public TextView tvInclude;
        public RelativeLayout rl_db;
        public TextView tv_db;
        public TextView tvVideoArea;
        public TextView tvVideoTime;
        public ExpandableTextView tvDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This fills the fields through the binding class, so it has to run before tvInclude
            // is used below.
            ButterKnife.bind(this, itemView);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            // The holder handles the click itself, and onClick dispatches on the clicked view's
            // id.
            tvInclude.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }

            if (v.getId() == R.id.lyCollect) {
                // The adapter itself is passed as the item.
                listener.onCollectClick(v, VideoPlayDownloadAdapter.this);
            } else if (v.getId() == R.id.lyDownload) {
                listener.onDownload();
            } else if (v.getId() == R.id.tv_include) {
                listener.onInclude();
            }
        }
    }

    public interface Listener {
        void onCollectClick(View view, Object item);

        void onInclude();

        void onDownload();
    }

    /**
     * Plain holder for the row's data; onBindViewHolder reads title, area, time, price and detail
     * through the getters.
     */
    public static class PlayInfo {

        public String title;
        public String area;
        public String time;
        public double price;
        public String detail;
        public long duration;
        public String note;

        public void setPrice(double price) {
            this.price = price;
        }

        public List<VideoBean> episodes;

        public List<VideoResBean> resources;

        public void setResources(List<VideoResBean> resources) {
            this.resources = resources;
        }

        public String getDetail() {
            return detail;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNote() {
            return note;
        }

        public List<VideoBean> getEpisodes() {
            return episodes;
        }

        public String tag;
        public boolean selected;

        public int rank = 0;
        public boolean hidden = false;

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getArea() {
            return area;
        }

        public double getPrice() {
            return price;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setEpisodes(List<VideoBean> episodes) {
            this.episodes = episodes;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        /* The names the detail pages fill this row with; each one is a field above. */

        public boolean isCollected() { return selected; }

        /**
         * setCollected and setFavorite both write selected, so whichever is called last wins.
         */
        public void setCollected(boolean collected) { this.selected = collected; }

        public void setFavorite(boolean favorite) { this.selected = favorite; }

        /**
         * A creation time is kept in duration.
         */
        public void setCreateTime(long createTime) { this.duration = createTime; }

        public List<VideoBean> getSubsetList() { return episodes; }

        public void setSubsetList(List<VideoBean> subsetList) { this.episodes = subsetList; }

        /**
         * setDescribe and setDescription both store into note.
         */
        public void setDescribe(String describe) { this.note = describe; }

        public void setDescription(String description) { this.note = description; }

        /**
         * setSummary and setInfo both store into area, which the row shows in tvVideoArea.
         */
        public void setSummary(String summary) { this.area = summary; }

        public void setInfo(String info) { this.area = info; }

        /**
         * setCastInfo and setCredits both store into time, which the row shows in tvVideoTime.
         */
        public void setCastInfo(String castInfo) { this.time = castInfo; }

        public void setCredits(String credits) { this.time = credits; }

        /**
         * The introduce text becomes detail, the description shown in tvDetail.
         */
        public void setIntroduce(String introduce) { this.detail = introduce; }

        /**
         * A score is kept in price, so a positive score makes the badge visible.
         */
        public void setScore(double score) { this.price = score; }

        public void setVideoRes(List<VideoResBean> videoRes) { this.resources = videoRes; }

        public void setVideoResList(List<VideoResBean> videoRes) { this.resources = videoRes; }

        /**
         * The line name is read from and written to tag, and setSelectedResName writes the same
         * field.
         */
        public String getLineName() { return tag; }

        public void setLineName(String lineName) { this.tag = lineName; }

        public void setSelectedResName(String lineName) { this.tag = lineName; }
    }
}
