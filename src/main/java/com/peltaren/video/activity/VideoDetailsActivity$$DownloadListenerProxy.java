package com.peltaren.video.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Forwards Aria task callbacks to VideoDetailsActivity (Aria looks the proxy up by the registered
 * object's class name). setListener must receive a VideoDetailsActivity.
 */
public final class VideoDetailsActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  public VideoDetailsActivity obj;

  @Override public void setListener(Object obj) {
    this.obj=(VideoDetailsActivity)obj;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    this.obj.onTaskComplete(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    this.obj.onTaskRunning(task);
  }
}
