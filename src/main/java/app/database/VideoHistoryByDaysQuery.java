package app.database;

import com.peltaren.video.bean.response.VideoHistoryBean;

import java.util.List;

public class VideoHistoryByDaysQuery implements f.b.g_2<List<VideoHistoryBean>> {
    public final int days;
    public final VideoHistoryRepository repository;

    public VideoHistoryByDaysQuery(VideoHistoryRepository repository, int days) {
        this.repository = repository;
        this.days = days;
    }

    @Override
    public void a(f.b.f_2<List<VideoHistoryBean>> emitter) {
        emitter.onNext(repository.queryRecentByDays( days));
        emitter.onComplete();
    }
}
