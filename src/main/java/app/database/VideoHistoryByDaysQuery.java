/*
 * Wraps VideoHistoryRepository.queryRecentByDays as a Flowable source that, on subscription, runs
 * the query for the stored day count on the subscribing thread, emits the list and completes.
 */
package app.database;

import com.peltaren.video.bean.response.VideoHistoryBean;

import java.util.List;

public class VideoHistoryByDaysQuery implements io.reactivex.FlowableOnSubscribe<List<VideoHistoryBean>> {
    public final int days;
    public final VideoHistoryRepository repository;

    public VideoHistoryByDaysQuery(VideoHistoryRepository repository, int days) {
        this.repository = repository;
        this.days = days;
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter<List<VideoHistoryBean>> emitter) {
        emitter.onNext(repository.queryRecentByDays( days));
        emitter.onComplete();
    }
}
