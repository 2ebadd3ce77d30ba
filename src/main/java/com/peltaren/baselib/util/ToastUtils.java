/*
 * Shows toast messages through one Toast kept in a static field, reusing it by changing its text,
 * duration and gravity instead of creating a new toast each time. initApplication must be called
 * before the first toast, since every Toast is created from the stored Application context. Only
 * the String form of makeToast checks the thread and posts to a Handler when called off the main
 * looper. The other paths touch the shared toast directly on the calling thread.
 */
package com.peltaren.baselib.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    /**
     * A Handler created without a Looper binds to the looper of the thread that first loads this
     * class. The post in makeToast relies on that being the main thread.
     */
    public static Handler mhandler=new Handler();
    public static Toast mToast;
    public static Application mApplication;
    public static void initApplication(Application application){
        mApplication=application;
    }
    public static void makeShortToast(String msg) {
        makeToast(msg, true);

    }

    public static void makeLongToast(String msg) {
        makeToast(msg, false);
    }
    /**
     * Sets CENTER gravity on the shared toast and never resets it, so later toasts from the other
     * methods also appear centred.
     */
    public static void makeCenterToast(String msg) {
        makeCenterToast(msg, true);
    }

    public static void makeShortToast(int msg) {
        makeToast(msg, true);

    }

    public static void makeLongToast(int msg) {
        makeToast(msg, false);
    }

    public static void makeToast(final String msg, final boolean isShort) {
        if (Looper.myLooper() !=Looper.getMainLooper()) {
            // The Runnable captures msg and isShort, so the toast is created or updated on the
            // handler's thread rather than the caller's.
            mhandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mToast == null) {
                        mToast =  Toast.makeText(mApplication, msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                    } else {
                        mToast.setText(msg);
                    }
                    mToast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                    mToast.show();
                }
            });

        } else {
            if (mToast == null) {
                mToast =  Toast.makeText(mApplication, msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            } else {
                mToast.setText(msg);
            }
            mToast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            mToast.show();
        }
    }
    public static void makeCenterToast(final String msg, final boolean isShort) {
        if (mToast == null) {
            mToast = Toast.makeText(mApplication, msg, isShort ?
                    Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        }
        else {
            mToast.setText(msg);
        }
        mToast.setDuration(isShort ?
                Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER,0,0);
        // 显示Toast
        mToast.show();
    }

    /**
     * msg is a string resource id, which Toast.makeText and setText resolve to its text.
     */
    public static void makeToast(final int msg, final boolean isShort) {
        if (mToast == null) {
            mToast = Toast.makeText(mApplication, msg, isShort ?
                    Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        }
        else {
            mToast.setText(msg);
        }
        mToast.setDuration(isShort ?
                Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        // 显示Toast
        mToast.show();
    }
}
