/*
 * Records one viewing-history entry for a video. ORMLite stores it in table_video_history and
 * Parcelable passes it between Android components. writeToParcel and the Parcel constructor move
 * the same 10 values in one fixed order, and compareTo sorts entries newest first by insert_time.
 */
package com.peltaren.video.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "table_video_history")
public class VideoHistoryBean implements Parcelable,Comparable<VideoHistoryBean>{
    /**
     * The int id is the primary key, so the table can hold at most one row per id.
     */
    @DatabaseField(id = true,columnName = "id")
    public int id;  // vid
    @DatabaseField(columnName = "title")
    public String title;    // 名称
    @DatabaseField(columnName = "cover")
    public String cover;   // 影片封面地址
    @DatabaseField(columnName = "create_time")
    public long create_time;   // 影片创建时间
    @DatabaseField(columnName = "insert_time")
    public long insert_time;   // 影片插入数据库的时间
    @DatabaseField(columnName = "type")
    public int type;    // 类型
    /**
     * The column default of "0" applies to rows inserted without a value for this column.
     */
    @DatabaseField(columnName = "index",defaultValue = "0")
    public int index;    // 当前看的集数
    @DatabaseField(columnName = "is_google_user")
    public int is_google_user;    // 是否是googleplay
    @DatabaseField(columnName = "des")
    public String des;    // 描述字段
    /**
     * A long kept as given; this class never compares it with any duration.
     */
    @DatabaseField(columnName = "current_time")
    public long current_time;    // 当前看到的时间


    /**
     * Required by Android to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<VideoHistoryBean> CREATOR = new Creator<VideoHistoryBean>() {
        @Override
        public VideoHistoryBean createFromParcel(Parcel source) {
            return new VideoHistoryBean(source);
        }

        @Override
        public VideoHistoryBean[] newArray(int size) {
            return new VideoHistoryBean[size];
        }
    };

    /**
     * ORMLite creates row objects through this no-argument constructor before setting their
     * fields.
     */
    public VideoHistoryBean() {
    }
    
    public static Creator<VideoHistoryBean> getCREATOR() {
        return CREATOR;
    }

    public String getCover() {
        return cover;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public String getDes() {
        return des;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public int getIs_google_user() {
        return is_google_user;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }

    public void setIs_google_user(int is_google_user) {
        this.is_google_user = is_google_user;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 10 values in the same order that VideoHistoryBean(Parcel) reads them back.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeLong(this.create_time);
        dest.writeLong(this.insert_time);
        dest.writeInt(this.type);
        dest.writeInt(this.index);
        dest.writeInt(this.is_google_user);
        dest.writeString(this.des);
        dest.writeLong(this.current_time);
    }

    @Override
    public int compareTo(@NonNull VideoHistoryBean o) {
        // Compares o's insert_time against this one's, which reverses the usual order. With this
        // at 100 and o at 300 the result is positive, so later insert times sort first. Equal
        // times return 0.
        Date dateBean = new Date(o.getInsert_time());
        Date dateThis = new Date(getInsert_time());
        return dateBean.compareTo(dateThis);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; reordering either side would
     * assign values to the wrong fields.
     */
    public VideoHistoryBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.cover = in.readString();
        this.create_time = in.readLong();
        this.insert_time = in.readLong();
        this.type = in.readInt();
        this.index = in.readInt();
        this.is_google_user = in.readInt();
        this.des = in.readString();
        this.current_time = in.readLong();
    }
}
