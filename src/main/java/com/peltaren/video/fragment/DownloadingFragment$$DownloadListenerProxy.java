/*
 * Forwards Aria download-task callbacks to a DownloadingFragment: setListener stores the
 * registered object cast to that fragment, and completion and running events are passed on to its
 * handleTaskComplete and handleTaskRunning.
 */
package com.peltaren.video.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadingFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
   public DownloadingFragment obj;

  @Override
  public void setListener(Object obj){
    this.obj = ((DownloadingFragment)obj);
  }

  @Override
  public void onTaskComplete(DownloadTask task){
     obj.handleTaskComplete(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task){
     obj.handleTaskRunning(task);
  }
}
