/*
 * Wraps VideoHistoryRepository.queryRecentByDaysLimit as a Flowable source: subscribing runs the
 * filtered, capped history query with the stored days and limit, emits that list once and
 * completes.
 */
package app.database;

import com.peltaren.video.bean.response.VideoHistoryBean;

import java.util.List;

public class VideoHistoryByDaysLimitQuery implements io.reactivex.FlowableOnSubscribe<List<VideoHistoryBean>> {

    public final long limit;
    public final int days;
    public final VideoHistoryRepository repository;

    public VideoHistoryByDaysLimitQuery(VideoHistoryRepository repository, int days,long limit) {
        this.repository = repository;
        this.days = days;
        this.limit = limit;
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter<List<VideoHistoryBean>> emitter) {
        emitter.onNext(repository.queryRecentByDaysLimit( days,limit));
        emitter.onComplete();
    }
}
