/*
 * Stores one downloaded video entry in two forms. ORMLite maps the annotated fields to rows of
 * table_video_download, and Parcelable moves instances between Android components. writeToParcel
 * and the Parcel constructor handle the same 18 values in one fixed order. compareTo orders
 * entries by insert_time with the newest first. videoCount is neither persisted nor parcelled, so
 * it exists only in memory.
 */
package com.peltaren.video.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * 下载的bean
 */
@DatabaseTable(tableName = "table_video_download")
public class VideoDownloadBean implements Parcelable, Comparable<VideoDownloadBean> {
    /**
     * Marked as the ORMLite id column, so the String id is this table's primary key and identifies
     * each row.
     */
    @DatabaseField(id = true, columnName = "id")
    public String id;  // 影片唯一标示
    @DatabaseField(columnName = "vid")
    public int vid;
    @DatabaseField(columnName = "title")
    public String title;    // 影片名称
    @DatabaseField(columnName = "subTitle")
    public String subTitle;    // 影片名称注释
    /**
     * Stored under the column name "index", the same name VideoHistoryBean uses for its own index
     * column.
     */
    @DatabaseField(columnName = "index")
    public int index;  // 第几集
    @DatabaseField(columnName = "cover")
    public String cover;   // 影片封面地址
    /**
     * size and nowSize keep sizes as text, while totalsize and currentsize keep them as longs;
     * nothing in this class keeps the two pairs in step.
     */
    @DatabaseField(columnName = "size")
    public String size;    // 影片总大小
    @DatabaseField(columnName = "nowSize")
    public String nowSize; // 影片下载完成当前大小
    @DatabaseField(columnName = "totalsize")
    public long totalsize;    // 影片总大小
    @DatabaseField(columnName = "currentsize")
    public long currentsize;   // 影片当前已下载大小
    public int videoCount = 1; // 集数的个数
    @DatabaseField(columnName = "create_time")
    public long create_time;   // 影片创建时间
    @DatabaseField(columnName = "insert_time")
    public long insert_time;   // 影片插入数据库的时间
    /**
     * status and status_stopstar are independent ints; this class never derives one from the
     * other.
     */
    @DatabaseField(columnName = "status")
    public int status; //记录当前视频目前所处的状态(组合)
    @DatabaseField(columnName = "status_stopstar")
    public int status_stopstar; //记录当前视频目前所处的状态(单一)
    @DatabaseField(columnName = "path")
    public String path; // 视频本地地址
    @DatabaseField(columnName = "downloadurl")
    public String downloadurl; //视频下载地址
    @DatabaseField(columnName = "taskId")
    public long taskId;    // 唯一id
    /**
     * Stored as given and never computed here from currentsize and totalsize.
     */
    @DatabaseField(columnName = "percent")
    public int percent;

    /**
     * Android needs this public static CREATOR to rebuild Parcelable objects. createFromParcel
     * hands the parcel to the Parcel constructor, and newArray just allocates an array of the
     * requested size.
     */
    public static final Parcelable.Creator<VideoDownloadBean> CREATOR = new Parcelable.Creator<VideoDownloadBean>() {
        public VideoDownloadBean createFromParcel(Parcel source) {
            return new VideoDownloadBean(source);
        }

        @Override
        public VideoDownloadBean[] newArray(int size) {
            return new VideoDownloadBean[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Parcelable.Creator<VideoDownloadBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * ORMLite builds each row object through a no-argument constructor before filling in its
     * fields.
     */
    public VideoDownloadBean() {
    }

    public String getCover() {
        return cover;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getCurrentsize() {
        return currentsize;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public String getNowSize() {
        return nowSize;
    }

    public String getPath() {
        return path;
    }

    public int getPercent() {
        return percent;
    }

    public String getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public int getStatus_stopstar() {
        return status_stopstar;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalsize() {
        return totalsize;
    }

    public int getVid() {
        return vid;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCurrentsize(long currentsize) {
        this.currentsize = currentsize;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }

    public void setNowSize(String nowSize) {
        this.nowSize = nowSize;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_stopstar(int status_stopstar) {
        this.status_stopstar = status_stopstar;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalsize(long totalsize) {
        this.totalsize = totalsize;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents include no file descriptors.
        return 0;
    }

    // Write order must match the order read in VideoDownloadBean(Parcel)
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 18 values as strings, ints and longs; videoCount is left out, so it is lost
        // across a parcel round trip.
        dest.writeString(this.id);
        dest.writeInt(this.vid);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeInt(this.index);
        dest.writeString(this.cover);
        dest.writeString(this.size);
        dest.writeString(this.nowSize);
        dest.writeLong(this.totalsize);
        dest.writeLong(this.currentsize);
        dest.writeLong(this.create_time);
        dest.writeLong(this.insert_time);
        dest.writeInt(this.status);
        dest.writeInt(this.status_stopstar);
        dest.writeString(this.path);
        dest.writeString(this.downloadurl);
        dest.writeLong(this.taskId);
        dest.writeInt(this.percent);
    }

    @Override
    public int compareTo(@NonNull VideoDownloadBean o) {
        // Compares the other bean's insert_time with this one's, which reverses the natural order.
        // If this is 100 and o is 200, Date(200).compareTo(Date(100)) returns a positive value, so
        // this sorts after o and newer entries come first. Equal times return 0.
        Date dateBean = new Date(o.getInsert_time());
        Date dateThis = new Date(getInsert_time());
        return dateBean.compareTo(dateThis);
    }

    /**
     * Restores the fields in the order writeToParcel wrote them. A mismatch in type or position
     * would shift every value after it.
     */
    public VideoDownloadBean(Parcel in) {
        this.id = in.readString();
        this.vid = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.index = in.readInt();
        this.cover = in.readString();
        this.size = in.readString();
        this.nowSize = in.readString();
        this.totalsize = in.readLong();
        this.currentsize = in.readLong();
        this.create_time = in.readLong();
        this.insert_time = in.readLong();
        this.status = in.readInt();
        this.status_stopstar = in.readInt();
        this.path = in.readString();
        this.downloadurl = in.readString();
        this.taskId = in.readLong();
        this.percent = in.readInt();
    }
}
