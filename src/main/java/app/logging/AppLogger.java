package app.logging;

import com.blankj.utilcode.util.LogUtils;

/**
 * The app's log calls, handed on to Blankj's LogUtils. Callers pass a message or a tag and a
 * message; each value is logged as given.
 */
public class AppLogger {

    public static void log(Object... contents) {
        LogUtils.d(contents);
    }

    public static void info(Object... contents) {
        LogUtils.i(contents);
    }

    public static void error(Object... contents) {
        LogUtils.e(contents);
    }

    public static void logError(String tag, String message) {
        LogUtils.eTag(tag, message);
    }
}
