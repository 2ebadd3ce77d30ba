/*
 * Holds one cached record that ORMLite stores as a row of table_data_cache and that Android can
 * pass between components as a Parcelable. writeToParcel and the Parcel constructor move the six
 * fields in one fixed order, and CREATOR links a Parcel back to that constructor. compareTo orders
 * records by insert_time, newest first.
 */
package com.peltaren.video.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "table_data_cache")
public class DataCacheBean implements Parcelable, Comparable<DataCacheBean> {
    public static Creator<DataCacheBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * id = true makes this the primary key, so two beans with the same id map to the same row.
     */
    @DatabaseField(columnName = "id", id = true)
    public long id;//id
    @DatabaseField(columnName = "content")
    public String content;//内容
    @DatabaseField(columnName = "filt_content")
    public String filt_content;//内容
    /**
     * Treated as epoch milliseconds, since compareTo wraps it in a Date; it is the only field that
     * ordering uses.
     */
    @DatabaseField(columnName = "insert_time")
    public long insert_time;//插入时间

    @DatabaseField(columnName = "tab_id")
    public int tab_id;
    @DatabaseField(columnName = "type")
    public int type;

    public String getContent() {
        return content;
    }

    public String getFilt_content() {
        return filt_content;
    }

    public long getId() {
        return id;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public int getTab_id() {
        return tab_id;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilt_content(String filt_content) {
        this.filt_content = filt_content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }

    public void setTab_id(int tab_id) {
        this.tab_id = tab_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because a
        // Parcel carries no field names.
        dest.writeLong(this.id);
        dest.writeString(this.content);
        dest.writeString(this.filt_content);
        dest.writeLong(this.insert_time);
        dest.writeInt(this.tab_id);
        dest.writeInt(this.type);
    }

    /**
     * ORMLite needs this no-argument constructor to build beans when it reads rows.
     */
    public DataCacheBean() {
    }

    public DataCacheBean(Parcel in) {
        this.id = in.readLong();
        this.content = in.readString();
        this.filt_content = in.readString();
        this.insert_time = in.readLong();
        this.tab_id = in.readInt();
        this.type = in.readInt();
    }

    /**
     * The framework looks up this public static field by the name CREATOR to rebuild beans, so it
     * must keep that name.
     */
    public static final Parcelable.Creator<DataCacheBean> CREATOR = new Parcelable.Creator<DataCacheBean>() {
        @Override
        public DataCacheBean createFromParcel(Parcel source) {
            return new DataCacheBean(source);
        }

        @Override
        public DataCacheBean[] newArray(int size) {
            return new DataCacheBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(@NonNull DataCacheBean o) {
        // Compares the other bean's time against this one's, which reverses ascending order: with
        // this at 1000 and o at 2000 the result is 1, so this sorts after o and a sort yields
        // newest first.
        return new Date(o.getInsert_time()).compareTo(new Date(getInsert_time()));
    }
}
