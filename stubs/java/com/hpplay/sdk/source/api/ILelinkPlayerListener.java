// Stand-in for the Lelink casting SDK (com.hpplay.sdk.source, not served): playback on the
// receiver. Positions and durations are in seconds.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    /** onError what: the receiver could not play the media. */
    int PUSH_ERROR_PLAY_FAILED = 210010;
    /** onError extra: the receiver could not open or read the media. */
    int PUSH_ERROR_IO = 210011;
    /** onError extra: the receiver is not connected. */
    int PUSH_ERROR_NOT_CONNECTED = 210012;

    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(int position);

    void onInfo(int what, int extra);

    void onInfo(int what, String data);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);

    void onError(int what, int extra);
}
