/*
 * Wraps VideoDownloadRepository.queryByFields as a Flowable source: subscribing runs the
 * multi-field query with the stored map on the subscribing thread, emits the one list and
 * completes.
 */
package app.database;

import com.peltaren.video.bean.response.VideoDownloadBean;

import java.util.List;
import java.util.Map;

public class VideoDownloadFieldsQuery implements io.reactivex.FlowableOnSubscribe<List<VideoDownloadBean>>{

    public final Map fieldValues;
    public final VideoDownloadRepository repository;

    public VideoDownloadFieldsQuery(VideoDownloadRepository repository,Map fieldValues) {
        this.repository = repository;
        this.fieldValues = fieldValues;
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter<List<VideoDownloadBean>> emitter) {
        emitter.onNext(repository.queryByFields(fieldValues));
        emitter.onComplete();
    }
}
