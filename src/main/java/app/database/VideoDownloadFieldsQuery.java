package app.database;

import com.peltaren.video.bean.response.VideoDownloadBean;

import java.util.List;
import java.util.Map;

public class VideoDownloadFieldsQuery implements f.b.g_2<List<VideoDownloadBean>>{

    public final Map fieldValues;
    public final VideoDownloadRepository repository;

    public VideoDownloadFieldsQuery(VideoDownloadRepository repository,Map fieldValues) {
        this.repository = repository;
        this.fieldValues = fieldValues;
    }

    @Override
    public void a(f.b.f_2<List<VideoDownloadBean>> emitter) {
        emitter.onNext(repository.queryByFields(fieldValues));
        emitter.onComplete();
    }
}
