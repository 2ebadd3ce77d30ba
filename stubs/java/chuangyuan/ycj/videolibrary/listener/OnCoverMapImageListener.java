// Stand-in for yjPlay (chuangyuan.ycj.videolibrary, not served): fills the cover image the player
// shows until the video's first frame.
package chuangyuan.ycj.videolibrary.listener;

import android.widget.ImageView;

public interface OnCoverMapImageListener {

    void onCoverMap(ImageView coverImage);
}
