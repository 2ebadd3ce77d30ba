package com.peltaren.video.bean.event;

/**
 * Posted when the set of running downloads changed (e.g. one was cancelled).
 */
public class DownloadEvent {
}
