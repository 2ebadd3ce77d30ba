/*
 * Reads and writes VideoDownloadBean rows through the Dao from AppDatabaseHelper. The synchronous
 * queries return an empty list on SQLException instead of throwing. The two async variants wrap
 * them in VideoDownloadEqQuery or VideoDownloadFieldsQuery, run them on the io scheduler and hand
 * the single list to the caller's subscriber on the main thread.
 */
package app.database;

import com.peltaren.video.bean.response.VideoDownloadBean;
import com.j256.ormlite.dao.Dao;

import io.reactivex.BackpressureStrategy;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoDownloadRepository {
    public Dao<VideoDownloadBean, Integer> dao;

    public VideoDownloadRepository(){
        try {
            dao = AppDatabaseHelper.getInstance().getDao(VideoDownloadBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void delete(VideoDownloadBean bean){
        try {
            // ORMLite deletes the row by the bean's id; a failure is only printed.
            dao.delete(bean);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    /**
     * 保存
     */
    public void save (VideoDownloadBean bean){
        try {
            // Inserts when no row with the bean's id exists, otherwise updates that row.
            dao.createOrUpdate(bean);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    public void queryByEqAsync(String column, Object value, io.reactivex.subscribers.DisposableSubscriber<List<VideoDownloadBean>> observer){
        // Example: column "status" with value 1 delivers every row whose status equals 1, which is
        // the request MineDownloadStatusObserver makes.
        io.reactivex.Flowable.create(new VideoDownloadEqQuery(this,column,value), BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 根据多个字段的值异步查询
     */
    public void queryByFieldsAsync(Map<String,Object> where,io.reactivex.subscribers.DisposableSubscriber<List<VideoDownloadBean>> observer){
        io.reactivex.Flowable.create(new VideoDownloadFieldsQuery(this,where), BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据多个字段的值进行查询
     */
    public List<VideoDownloadBean> queryByFields(Map<String,Object> where){
        try {
            // Every entry in the map must match; each key is a column name.
            return dao.queryForFieldValues(where);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * 根据某个字段的值进行查询
     */
    public List<VideoDownloadBean> queryByEq(String column,Object value){
        try {
            return dao.queryForEq(column,value);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
