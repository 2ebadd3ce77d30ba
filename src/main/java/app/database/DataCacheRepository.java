/*
 * Stores and reads DataCacheBean rows through the Dao supplied by AppDatabaseHelper. save writes a
 * row, while loadByTabAsync builds field conditions, wraps them in a DataCacheQuery, runs the
 * query on the io scheduler and delivers the list on the main thread.
 */
package app.database;

import com.peltaren.video.bean.response.DataCacheBean;
import com.j256.ormlite.dao.Dao;

import io.reactivex.BackpressureStrategy;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCacheRepository {
    /**
     * Stays null if the helper fails to build it in the constructor.
     */
    public Dao<DataCacheBean, Integer> dao;

    public DataCacheRepository() {
        try {
            dao = AppDatabaseHelper.getInstance().getDao(DataCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存
     */
    public void save(DataCacheBean bean) {
        try {
            dao.createOrUpdate(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Logged after the write attempt, whether or not it succeeded.
        com.blankj.utilcode.util.LogUtils.d(new Object[]{"insert:ID" + bean.getId() + " 类型：" + bean.getType()+" tabid"+bean.getTab_id()});
    }

    public void loadByTabAsync(int tabId, io.reactivex.subscribers.DisposableSubscriber<List<DataCacheBean>> observer) {
        HashMap conditions = new HashMap();
        // Example: tabId 3 selects only rows whose type is 0 and whose tab_id is 3.
        conditions.put("type", 0);
        conditions.put("tab_id", tabId);
        io.reactivex.Flowable.create(new DataCacheQuery(this,conditions), BackpressureStrategy.BUFFER)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 根据多个字段的值进行查询
     */
    public List<DataCacheBean> queryByFields(Map<String, Object> where) {
        try {
            return dao.queryForFieldValues(where);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


}
