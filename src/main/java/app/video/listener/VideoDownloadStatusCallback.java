/*
 * Receives the download records for one video found by LoadVideoDetailTask and copies their state
 * into that task's bean before binding it to the activity. Every record with status 1 sets the
 * whole video's download_status to 2. Each record's episode gets its local path if the file
 * exists, and a download_status of 2 for status 1 or 1 otherwise. Binding happens on every result,
 * including an empty one, and also on error.
 */
package app.video.listener;

import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.bean.response.VideoDownloadBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;

public class VideoDownloadStatusCallback extends DisposableSubscriber<List<VideoDownloadBean>> {

    public final LoadVideoDetailTask task;

    public VideoDownloadStatusCallback (LoadVideoDetailTask task) {
        this.task = task;
    }

    @Override
    public void onNext(List<VideoDownloadBean> videoDownloadBeans) {
        if(videoDownloadBeans !=  null &&videoDownloadBeans.size() > 0)
        {
            // mark finished episodes and point them at their local files
            for(VideoDownloadBean videoDownloadBean : videoDownloadBeans)
            {
                if(videoDownloadBean.getStatus() == 1)
                {
                    task.bean.getVideoBean().setDownload_status(2);
                    // For a record with status 1, index 0 also points the video itself at the
                    // local file if that file still exists.
                    if(videoDownloadBean.getIndex() == 0)
                    {
                        File file = new File(videoDownloadBean.getPath());
                        if(file.exists())
                        {
                            task.bean.getVideoBean().setPath(videoDownloadBean.getPath());
                            task.bean.getVideoBean().setVideo_url(videoDownloadBean.getPath());
                        }
                    }
                }
                // Finds the episode whose position equals the record's index, and an index outside
                // the list changes no episode. For example, records (index 0, status 1) and (index
                // 2, status 0) over 3 episodes leave episode 0 at 2, episode 1 unchanged and
                // episode 2 at 1.
                for(int i = 0;i<task.bean.getVideoBean().getSubset_list().size();i++)
                {
                    if(videoDownloadBean.getIndex() == i)
                    {
                        File file = new File(videoDownloadBean.getPath());
                        if(file.exists())
                        {
                            task.bean.getVideoBean().getSubset_list().get(i).setPath(videoDownloadBean.getPath());
                            task.bean.getVideoBean().getSubset_list().get(i).setVideo_url(videoDownloadBean.getPath());
                        }
                        if(videoDownloadBean.getStatus() == 1)
                        {
                            task.bean.getVideoBean().getSubset_list().get(i).setDownload_status(2);
                        }
                        else
                        {
                            task.bean.getVideoBean().getSubset_list().get(i).setDownload_status(1);
                        }
                    }
                }
            }
        }
        VideoDetailsActivity.bindVideoDetailStatic(task.activity, task.bean,task.title,task.fromCache);
    }

    @Override
    public void onError(Throwable e) {
        // A failed query still binds the detail, but with an empty title and fromCache set to
        // false.
        VideoDetailsActivity.bindVideoDetailStatic(task.activity, task.bean,"",false);
    }

    @Override
    public void onComplete() {

    }
}
