package com.peltaren.video.bean.event;

/**
 * Posted when a download task has finished and its record is saved.
 */
public class DownloadCompleteEvent {
}
