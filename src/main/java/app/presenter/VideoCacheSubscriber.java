/*
 * Finishes the home-tab cache write started by VideoHomePresenter.success. It receives the tab's
 * existing cache rows from the repository lookup, then saves the prepared entry through the
 * presenter's repository.
 */
package app.presenter;

import com.peltaren.video.bean.response.DataCacheBean;

import java.util.List;

import io.reactivex.subscribers.DisposableSubscriber;

public class VideoCacheSubscriber extends DisposableSubscriber<List<DataCacheBean>> {
    public final VideoHomePresenter presenter;
    public final DataCacheBean cacheBean;

    public VideoCacheSubscriber(VideoHomePresenter presenter, DataCacheBean cacheBean) {
        this.presenter = presenter;
        this.cacheBean = cacheBean;
    }

    @Override
    public void onNext(List<DataCacheBean> it) {
        // A null or empty list leaves the timestamp id assigned in success.
        if (it != null && it.size() > 0) {
            // Overwrite the existing cache entry for this tab instead of adding a new one
            cacheBean.setId(it.get(0).getId());
        }
        VideoHomePresenter.cacheOf(presenter).save(cacheBean);
    }

    @Override
    public void onError(Throwable t) {
        // A failed lookup still saves the entry, keeping its timestamp id.
        VideoHomePresenter.cacheOf(presenter).save(cacheBean);
    }

    @Override
    public void onComplete() {

    }
}
