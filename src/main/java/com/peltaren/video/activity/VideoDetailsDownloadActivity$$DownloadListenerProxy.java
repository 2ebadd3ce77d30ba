/*
 * Adapts Aria download callbacks for this activity: setListener stores the activity, and
 * onTaskComplete and onTaskRunning forward each DownloadTask to it, so setListener must run before
 * any callback arrives.
 */
package com.peltaren.video.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class VideoDetailsDownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  public VideoDetailsDownloadActivity obj;

  @Override public void setListener(Object obj) {
    this.obj=(VideoDetailsDownloadActivity)obj;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    this.obj.onTaskComplete(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    this.obj.onTaskRunning(task);
  }
}
