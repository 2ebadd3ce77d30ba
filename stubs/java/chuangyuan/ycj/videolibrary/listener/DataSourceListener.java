// Stand-in for yjPlay (chuangyuan.ycj.videolibrary, not served): hands the player the factory that
// opens its media, in place of the player's default one.
package chuangyuan.ycj.videolibrary.listener;

import com.google.android.exoplayer2.upstream.DataSource;

public interface DataSourceListener {

    /** @return the factory the player reads its media through */
    DataSource.Factory getDataSourceFactory();
}
