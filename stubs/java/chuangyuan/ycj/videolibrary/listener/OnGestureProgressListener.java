// Stand-in for yjPlay (chuangyuan.ycj.videolibrary, not served): told about a horizontal swipe
// over the player that picks a new position.
package chuangyuan.ycj.videolibrary.listener;

public interface OnGestureProgressListener {

    /** The swipe ended at this position (ms); the listener seeks. */
    void endGestureProgress(long position);

    /** The swipe is at seekTimePosition (ms) of duration (ms); the texts are both formatted. */
    void showProgressDialog(long seekTimePosition, long duration, String seekTime, String totalTime);
}
