/*
 * Wraps VideoDownloadRepository.queryByEq as a Flowable source: subscribing runs the single-column
 * equality query with the stored column and value, emits its list once and completes. SQL errors
 * reach the subscriber as an empty list, not onError.
 */
package app.database;

import com.peltaren.video.bean.response.VideoDownloadBean;

import java.util.List;

public class VideoDownloadEqQuery implements io.reactivex.FlowableOnSubscribe<List<VideoDownloadBean>>{

    public final Object value;
    public final String column;
    public final VideoDownloadRepository repository;

    public VideoDownloadEqQuery(VideoDownloadRepository repository,String column,Object value) {
        this.repository = repository;
        this.column = column;
        this.value = value;
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter<List<VideoDownloadBean>> emitter) {
        emitter.onNext(repository.queryByEq(column,value));
        emitter.onComplete();
    }
}
