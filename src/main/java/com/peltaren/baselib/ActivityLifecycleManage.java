/*
 * Keeps one shared lifecycle listener that tracks the latest activity. Create, start and resume
 * each overwrite recentActivity, and the destruction of that same activity clears it, so
 * getRecentActivity can return null. Pause, stop and state saving leave it unchanged, so a stopped
 * activity stays recent until another one is created, started or resumed.
 */
package com.peltaren.baselib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Remembers the activity most recently started or resumed in the app; using(Application)
 * registers it once with the application.
 */
public class ActivityLifecycleManage implements Application.ActivityLifecycleCallbacks {
    public static ActivityLifecycleManage instance;
    public Activity recentActivity;

    /**
     * Creates the single instance on first use; the lock makes concurrent first calls get the same
     * object.
     */
    public static synchronized ActivityLifecycleManage getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleManage();
        }
        return instance;
    }

    /**
     * Registers the shared instance, creating it if needed, so callbacks arrive from then on.
     */
    public static void using(Application application) {
        application.registerActivityLifecycleCallbacks(getInstance());
    }

    public Activity getRecentActivity() {
        return recentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        recentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        recentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        recentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying any other activity leaves the reference in place.
        if (recentActivity == activity) {
            recentActivity = null;
        }
    }
}
