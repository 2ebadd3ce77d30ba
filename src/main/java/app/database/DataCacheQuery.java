/*
 * Adapts the synchronous DataCacheRepository.queryByFields into a Flowable source: each
 * subscription runs the query with the stored conditions on the subscribing thread, emits the one
 * resulting list, then completes.
 */
package app.database;

import com.peltaren.video.bean.response.DataCacheBean;

import java.util.HashMap;
import java.util.List;

public class DataCacheQuery implements io.reactivex.FlowableOnSubscribe<List<DataCacheBean>>{

    public final HashMap conditions;
    public final DataCacheRepository repository;

    public DataCacheQuery(DataCacheRepository repository, HashMap conditions) {
        this.repository = repository;
        this.conditions = conditions;

    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter<List<DataCacheBean>> emitter) {
        emitter.onNext(repository.queryByFields(conditions));
        emitter.onComplete();
    }
}
