package app.database;

import com.peltaren.video.bean.response.VideoDownloadBean;

import java.util.List;

public class VideoDownloadEqQuery implements f.b.g_2<List<VideoDownloadBean>>{

    public final Object value;
    public final String column;
    public final VideoDownloadRepository repository;

    public VideoDownloadEqQuery(VideoDownloadRepository repository,String column,Object value) {
        this.repository = repository;
        this.column = column;
        this.value = value;
    }

    @Override
    public void a(f.b.f_2<List<VideoDownloadBean>> emitter) {
        emitter.onNext(repository.queryByEq(column,value));
        emitter.onComplete();
    }
}
