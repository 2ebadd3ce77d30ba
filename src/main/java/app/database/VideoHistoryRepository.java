/*
 * Reads and writes VideoHistoryBean rows through the Dao from AppDatabaseHelper. The
 * recent-history queries fetch rows at or after a cutoff from DateUtils.getDateBeforeLong(days),
 * newest first. They then keep only rows whose getIs_google_user() equals the current app config's
 * getIs_audit() from UserCache. The async loaders run these queries on the io scheduler and
 * deliver the result on the main thread.
 */
package app.database;

import app.cache.UserCache;

import com.peltaren.baselib.util.DateUtils;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.j256.ormlite.dao.Dao;

import io.reactivex.BackpressureStrategy;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 观看历史管理
 */
public class VideoHistoryRepository {
    public Dao<VideoHistoryBean, Integer> dao;

    public VideoHistoryRepository() {
        try {
            dao = AppDatabaseHelper.getInstance().getDao(VideoHistoryBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     */
    public void delete(VideoHistoryBean historyBean) {
        try {
            dao.delete(historyBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存
     */
    public void save(VideoHistoryBean historyBean) {
        try {
            // Inserts a new row, or updates the row that has the same id.
            dao.createOrUpdate(historyBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询最近几天的操作，只保留与当前审核状态一致的记录
     */
    public List<VideoHistoryBean> queryRecentByDays(int days) {
        try {
            // Sorting by insert_time descending and filtering with ge keeps rows at or after the
            // cutoff, newest first; the filtered copy keeps that order.
            List<VideoHistoryBean> httpbean = dao.queryBuilder().orderBy("insert_time", false)
                    .where().ge("insert_time", DateUtils.getDateBeforeLong(days))
                    .query();

            List<VideoHistoryBean> videoHistoryBeans = new ArrayList<>();
            if (httpbean != null&&httpbean.size()>0) {
                for (int i=0;i<httpbean.size();i++){
                    // The audit value is read from UserCache again for every row. Example: if
                    // getIs_audit() returns 1, rows flagged 1 are kept and rows flagged 0 are
                    // dropped.
                    if (httpbean.get(i).getIs_google_user() == UserCache.getInstance().getAppConfig().getIs_audit()){
                        videoHistoryBeans.add(httpbean.get(i));
                    }
                }

            } else {
                return videoHistoryBeans;
            }

            return videoHistoryBeans;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Reached only after an SQLException, so this method never returns null.
        return new ArrayList<>();
    }

    /**
     * 查询最近几天的操作，限制条数，只保留与当前审核状态一致的记录
     */
    public List<VideoHistoryBean> queryRecentByDaysLimit(int days, long limit) {
        try {
            // limit is applied after the is_audit filter, so mismatching rows do not count
            // towards it.
            List<VideoHistoryBean> httpbean = dao.queryBuilder().orderBy("insert_time", false)
                    .where().ge("insert_time", DateUtils.getDateBeforeLong(days))
                    .query();

            List<VideoHistoryBean> videoHistoryBeans = new ArrayList<>();
            if (httpbean != null&&httpbean.size()>0) {
                // Example: with limit 3, if the five newest rows are matching, not matching,
                // matching, matching, matching, the first, third and fourth are returned. A limit
                // of 0 or less returns an empty list because the loop never runs.
                for (int i=0;i<httpbean.size()&&videoHistoryBeans.size()<limit;i++){
                    if (httpbean.get(i).getIs_google_user() == UserCache.getInstance().getAppConfig().getIs_audit()){
                        videoHistoryBeans.add(httpbean.get(i));
                    }
                }

            } else {
                return videoHistoryBeans;
            }


            return videoHistoryBeans;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 查询最近几天的操作
     */
    public void loadRecentByDaysAsync(io.reactivex.subscribers.DisposableSubscriber<List<VideoHistoryBean>> observer, int days) {
        // Flowable.create hands this repository and days to VideoHistoryByDaysQuery; the observer
        // gets one list on the main thread, then onComplete.
        io.reactivex.Flowable.create(new VideoHistoryByDaysQuery(this, days), BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void loadRecentByDaysLimitAsync(io.reactivex.subscribers.DisposableSubscriber<List<VideoHistoryBean>> observer, int days, long limit) {
        // Same as loadRecentByDaysAsync, but the result is capped at limit rows after filtering.
        io.reactivex.Flowable.create(new VideoHistoryByDaysLimitQuery(this, days, limit), BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 根据某个字段的值进行查询
     */
    public List<VideoHistoryBean> queryByEq(String column,Object value){
        try {
            // Matches rows whose column equals value exactly; no audit filtering is applied here.
            return dao.queryForEq(column,value);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


}
