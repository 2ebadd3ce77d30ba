/*
 * Checks the running task list through ActivityManager. getTopTask asks for at most one task and
 * returns null for a null or empty list. isTopActivity treats a null task as no match.
 */
package app.ads.helper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

public class TaskUtils {

    /**
     * 获取栈顶的应用
     **/
    public static ActivityManager.RunningTaskInfo getTopTask(Context context) {
        // Since Android 5.0 this call returns only the caller's own tasks, so the result reflects
        // this app rather than the whole device.
        List<ActivityManager.RunningTaskInfo> tasks = getActivityManager(context).getRunningTasks(1);
        if (null != tasks && !tasks.isEmpty()) {
            return tasks.get(0);
        }

        return null;
    }

    public static ActivityManager getActivityManager(Context context) {
        return (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean isTopActivity(ActivityManager.RunningTaskInfo taskInfo, String topPackageName, String topActivityName) {

        if (null != taskInfo) {
            ComponentName cn = taskInfo.topActivity;
            // A match needs both the package and the class name to be exactly equal to the given
            // strings (case-sensitive).
            if (cn.getPackageName().equals(topPackageName) && cn.getClassName().equals(topActivityName)) {
                return true;
            }
        }

        return false;

    }
}
