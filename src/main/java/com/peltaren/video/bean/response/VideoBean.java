/*
 * Holds one video record as public fields mirrored by plain getters and setters, and extends
 * ResMsg so it can be handled as a response object. Almost every accessor reads or assigns a field
 * with no checks. The one conversion is getCreate_time, which turns the stored create_time text
 * into a long through TimeUtils on every call. Episode data nests recursively: subset_list holds
 * more VideoBean objects, and video_res holds VideoResBean entries that carry their own
 * subset_list of VideoBean. Some fields, such as currentTime, lookedatIndex and download_status,
 * start at explicit defaults and are changed in place through their setters.
 */
package com.peltaren.video.bean.response;

import android.graphics.Bitmap;

import com.peltaren.baselib.mvp.netComponet.ResMsg;
import com.peltaren.baselib.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 视频基本bean
 */
public class VideoBean extends ResMsg implements Serializable {

    /**
     * Kept as a raw long with no unit conversion; no method in this class compares it with the
     * current time.
     */
    public long vip_expired_time;  // VIP过期时间  时间戳
    /**
     * price, vip_price and is_free sit side by side, but nothing here derives one from another, so
     * deciding which price applies is up to callers.
     */
    public double price;   // 购买价格
    public String uploader_name;  // 上传者
    public String uploader_head;   // 上传者头像路径
    /**
     * Read through two getters, getIs_free and isIs_free, which both return this same field.
     */
    public boolean is_free;    // 是否是免费
    /**
     * The explicit false matches the Java default for boolean, so a bean built without this value
     * reports not under line.
     */
    public boolean is_under_line = false;    // 是否已经下架了
    /**
     * Plain flag read by isSelected and written by setSelected; it starts false and nothing else
     * in this class touches it.
     */
    public boolean selected;
    public double vip_price;  // vip价格
    public String language; // 语言
    public String merchant;        // 厂牌
    public String publisher_name;     // 出版商
    /**
     * key, vodkey and iv are stored and returned verbatim; this class neither checks nor
     * transforms them.
     */
    public String key;
    public String vodkey;         // VODKEY
    public String iv;             // iv
    /**
     * Kept as text, not a number, and never parsed here, so any arithmetic on it needs conversion
     * by the caller.
     */
    public String duration;       // 时长
    /**
     * The same field name also appears on VideoResBean, which carries its own video_base per
     * resource entry.
     */
    public String video_base;
    /**
     * Each VideoResBean here has its own subset_list of VideoBean, so nested episode beans can be
     * reached either through this list or through subset_list directly.
     */
    public List<VideoResBean> video_res;     // 分集资源
    public String download_url;    // 影片下载地址
    /**
     * Recursive: elements are VideoBean objects that may carry their own subset_list. No list is
     * created by default, so it stays null until assigned.
     */
    public List<VideoBean> subset_list;    // 分集资源数组
    /**
     * Starts at 0 and is overwritten through setCurrentTime; its unit is not fixed anywhere in
     * this class.
     */
    public long currentTime = 0;     // 当前播放时间
    /**
     * Not initialised, so getKeyValueBeanList returns null until setKeyValueBeanList assigns a
     * list.
     */
    public List<KeyValueBean> keyValueBeanList;      // 关键字
    public double db_score;
    public double hot_value;
    public String release_year_names;
    public String type_names;
    public String area_names;
    public String director_names;
    public String actor_names;
    /**
     * Stored as an int rather than a boolean, unlike is_free, so callers compare it against
     * numeric values.
     */
    public int is_payed;
    /**
     * Stored as text; setCreate_time takes a String but getCreate_time returns a long, so the two
     * accessors are not symmetric.
     */
    public String create_time;
    public int id;
    public int type;
    public String title;
    public String name;
    public String vice_title;
    public int status;
    public String cate_name;
    public String source_name;
    public String describe;
    public int style;
    public String cover; // 封面图片
    public String video_url; // video路径
    public String tag1;
    public String tag2;
    public String review_1;
    public String review_2;
    public String video_tags;
    public String still_img_1;
    public String still_img_2;
    public int ad_url_type;
    public String ad_url;
    public String introduce;
    /**
     * An int flag, like is_payed, rather than a boolean.
     */
    public int is_fav;   //影片是否被收藏

    /**
     * Starts at 0 and changes only through setLookedatIndex.
     */
    public int lookedatIndex = 0;
    /**
     * Starts at 0, so a bean never passed to setDownload_status reports status 0.
     */
    public int download_status = 0;    //下载状态
    /**
     * Holds an Android Bitmap by reference. setBitmap stores the object it is given without
     * copying it.
     */
    public Bitmap bitmap;
    /**
     * Explicitly 0, which is also the int default.
     */
    public int is_for_google = 0; //是否是googleplay版本
    public String path;    // 本地文件路径
    public String cover1;
    public String cover2;

    /**
     * Has no initializer, so it is 0 until setIs_ios_audit or deserialisation assigns it.
     */
    public int is_ios_audit;   //是否是ios审核模式


    public String getActor_names() {
        return actor_names;
    }

    public String getAd_url() {
        return ad_url;
    }

    public int getAd_url_type() {
        return ad_url_type;
    }

    public String getArea_names() {
        return area_names;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getCover() {
        return cover;
    }

    public String getCover1() {
        return cover1;
    }

    public String getCover2() {
        return cover2;
    }

    /**
     * Parses create_time on every call instead of caching the result. Any exception thrown during
     * conversion, for instance on text the converter rejects, is swallowed and yields 0, so 0
     * means either a failed conversion or a real result of 0.
     */
    public long getCreate_time() {
        try {
            return TimeUtils.getTimeTurnMs(create_time);
        } catch (Exception e) {
            return 0;
        }
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public double getDb_score() {
        return db_score;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDirector_names() {
        return director_names;
    }

    public int getDownload_status() {
        return download_status;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getDuration() {
        return duration;
    }

    public double getHot_value() {
        return hot_value;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIs_fav() {
        return is_fav;
    }

    public int getIs_for_google() {
        return is_for_google;
    }

    /**
     * Returns the same field as isIs_free, so both spellings give identical results.
     */
    public boolean getIs_free() {
        return is_free;
    }

    /**
     * Boolean-style accessor for is_free; it returns the same value as getIs_free.
     */
    public boolean isIs_free() {
        return is_free;
    }

    public boolean isIs_under_line() {
        return is_under_line;
    }

    public int getIs_ios_audit() {
        return is_ios_audit;
    }

    public int getIs_payed() {
        return is_payed;
    }

    public String getIv() {
        return iv;
    }

    public String getKey() {
        return key;
    }

    public List<KeyValueBean> getKeyValueBeanList() {
        return keyValueBeanList;
    }

    public String getLanguage() {
        return language;
    }

    public int getLookedatIndex() {
        return lookedatIndex;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public double getPrice() {
        return price;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public String getRelease_year_names() {
        return release_year_names;
    }

    public String getReview_1() {
        return review_1;
    }

    public String getReview_2() {
        return review_2;
    }

    public String getSource_name() {
        return source_name;
    }

    public int getStatus() {
        return status;
    }

    public String getStill_img_1() {
        return still_img_1;
    }

    public String getStill_img_2() {
        return still_img_2;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes to the list are visible
     * through this bean.
     */
    public List<VideoBean> getSubset_list() {
        return subset_list;
    }

    public String getTag1() {
        return tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getType_names() {
        return type_names;
    }

    public String getUploader_head() {
        return uploader_head;
    }

    public String getUploader_name() {
        return uploader_name;
    }

    public String getVice_title() {
        return vice_title;
    }

    public double getVip_price() {
        return vip_price;
    }

    public long getVip_expired_time() {
        return vip_expired_time;
    }

    public String getVideo_base() {
        return video_base;
    }

    /**
     * Returns the stored list directly; a caller that edits it changes this bean's resource list.
     */
    public List<VideoResBean> getVideo_res() {
        return video_res;
    }

    public String getVideo_tags() {
        return video_tags;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVodkey() {
        return vodkey;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActor_names(String actor_names) {
        this.actor_names = actor_names;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setAd_url_type(int ad_url_type) {
        this.ad_url_type = ad_url_type;
    }

    public void setArea_names(String area_names) {
        this.area_names = area_names;
    }

    /**
     * Stores the given reference as is; a null argument clears the field.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover1(String cover1) {
        this.cover1 = cover1;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    /**
     * Stores the raw text unchanged; it is parsed only later, when getCreate_time is called.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Overwrites the position directly, with no range check against duration.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDb_score(double db_score) {
        this.db_score = db_score;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDirector_names(String director_names) {
        this.director_names = director_names;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHot_value(double hot_value) {
        this.hot_value = hot_value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    public void setIs_for_google(int is_for_google) {
        this.is_for_google = is_for_google;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setIs_under_line(boolean is_under_line) {
        this.is_under_line = is_under_line;
    }

    public void setIs_ios_audit(int is_ios_audit) {
        this.is_ios_audit = is_ios_audit;
    }

    public void setIs_payed(int is_payed) {
        this.is_payed = is_payed;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyValueBeanList(List<KeyValueBean> keyValueBeanList) {
        this.keyValueBeanList = keyValueBeanList;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLookedatIndex(int lookedatIndex) {
        this.lookedatIndex = lookedatIndex;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPublisher_name(String publisher_name) {
        this.publisher_name = publisher_name;
    }

    public void setRelease_year_names(String release_year_names) {
        this.release_year_names = release_year_names;
    }

    public void setReview_1(String review_1) {
        this.review_1 = review_1;
    }

    public void setReview_2(String review_2) {
        this.review_2 = review_2;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStill_img_1(String still_img_1) {
        this.still_img_1 = still_img_1;
    }

    public void setStill_img_2(String still_img_2) {
        this.still_img_2 = still_img_2;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Keeps the caller's list object, so later edits to that list show through getSubset_list.
     */
    public void setSubset_list(List<VideoBean> subset_list) {
        this.subset_list = subset_list;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_names(String type_names) {
        this.type_names = type_names;
    }

    public void setUploader_head(String uploader_head) {
        this.uploader_head = uploader_head;
    }

    public void setUploader_name(String uploader_name) {
        this.uploader_name = uploader_name;
    }

    public void setVice_title(String vice_title) {
        this.vice_title = vice_title;
    }

    public void setVip_price(double vip_price) {
        this.vip_price = vip_price;
    }

    public void setVip_expired_time(long vip_expired_time) {
        this.vip_expired_time = vip_expired_time;
    }

    public void setVideo_base(String video_base) {
        this.video_base = video_base;
    }

    /**
     * Keeps the caller's list object rather than copying it, as setSubset_list does.
     */
    public void setVideo_res(List<VideoResBean> video_res) {
        this.video_res = video_res;
    }

    public void setVideo_tags(String video_tags) {
        this.video_tags = video_tags;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVodkey(String vodkey) {
        this.vodkey = vodkey;
    }
}
