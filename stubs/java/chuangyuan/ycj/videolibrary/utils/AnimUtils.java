// Stand-in for yjPlay (chuangyuan.ycj.videolibrary, not served): holds the progress callback type.
package chuangyuan.ycj.videolibrary.utils;

public final class AnimUtils {

    private AnimUtils() {
    }

    /** Called on every progress tick of the player, all values in ms. */
    public interface UpdateProgressListener {
        void updateProgress(long position, long bufferedPosition, long duration);
    }
}
