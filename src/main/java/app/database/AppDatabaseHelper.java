/*
 * Opens the app's SQLite database through ORMLite and shares one helper built on the application
 * context. Repositories call getInstance().getDao(bean class), and getDao keeps one Dao per class
 * simple name so later lookups skip ORMLite. onCreate builds the history, download and data-cache
 * tables, and an upgrade drops all three and rebuilds them empty, so stored rows do not survive
 * it.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.peltaren.video.App;
import com.peltaren.video.bean.response.DataCacheBean;
import com.peltaren.video.bean.response.VideoDownloadBean;
import com.peltaren.video.bean.response.VideoHistoryBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据库帮助类，按类名缓存各表的 Dao
 */
public class AppDatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Created lazily by getInstance; every repository in this package reads its Dao through it.
     */
    public static AppDatabaseHelper instance;

    public Map<String, Dao> daoCache = new HashMap<>();

    /**
     * Both the method lock and the inner class lock guard creation, so concurrent first calls
     * still build at most one helper.
     */
    public static synchronized AppDatabaseHelper getInstance() {
        if (null == instance) {
            synchronized (AppDatabaseHelper.class) {
                if (null == instance) {
                    instance = new AppDatabaseHelper(App.getInstance());
                }
            }
        }
        return instance;
    }

    public AppDatabaseHelper(Context context) {
        // Schema version handed to the open helper; raising it makes the framework call onUpgrade
        // the next time the database opens.
        super(context, "qiangwei_app.db", null, 20);
    }

    @Override
    public void close() {
        super.close();

        for (String key : daoCache.keySet()) {
            Dao dao = daoCache.get(key);
        }

    }

    @Override
    public synchronized Dao getDao(Class aClass) {
        // A miss or a null entry goes to ORMLite; if that throws, the error is printed, null is
        // returned and nothing is cached, so the next call tries again.
        Dao dao = null;
        String className = aClass.getSimpleName();

        if (daoCache.containsKey(className)) {
            dao = daoCache.get(className);
        }

        if (null == dao) {
            try {
                dao = super.getDao(aClass);
                daoCache.put(className, dao);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, VideoHistoryBean.class);
            TableUtils.createTable(connectionSource, VideoDownloadBean.class);
            TableUtils.createTable(connectionSource, DataCacheBean.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true argument ignores errors for a table that is already missing, and onCreate
            // then recreates all three tables.
            TableUtils.dropTable(connectionSource, VideoHistoryBean.class, true);
            TableUtils.dropTable(connectionSource, VideoDownloadBean.class, true);
            TableUtils.dropTable(connectionSource, DataCacheBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


}
