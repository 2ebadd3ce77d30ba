// Stand-in for LoadingBar (com.dyhdyh.widget.loading.bar.LoadingBar, not served): shows a loading layout
// over a view's nearest frame (e.g. a window's decor view) and removes it again on cancel.
package com.dyhdyh.widget.loading.bar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

public class LoadingBar {

    /** Marks the loading views this class adds, so cancel finds them again. */
    private static final Object TAG = new Object();

    private final ViewGroup mParent;
    private final View mLoadingView;

    private LoadingBar(ViewGroup parent, View loadingView) {
        mParent = parent;
        mLoadingView = loadingView;
    }

    public static LoadingBar make(View parent, @LayoutRes int layoutRes) {
        ViewGroup host = findSuitableParent(parent);
        View loadingView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, host, false);
        loadingView.setTag(TAG);
        // The overlay takes the touches meant for what lies under it.
        loadingView.setClickable(true);
        return new LoadingBar(host, loadingView);
    }

    public void show() {
        // One loading view per parent: an earlier one is replaced.
        cancel(mParent);
        mParent.addView(mLoadingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void cancel(View parent) {
        ViewGroup host = findSuitableParent(parent);
        for (int i = host.getChildCount() - 1; i >= 0; i--) {
            if (host.getChildAt(i).getTag() == TAG) {
                host.removeViewAt(i);
            }
        }
    }

    /** The view itself when it is a frame, else the nearest frame above it. */
    private static ViewGroup findSuitableParent(View view) {
        View current = view;
        ViewGroup fallback = null;
        while (current != null) {
            if (current instanceof FrameLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof ViewGroup && fallback == null) {
                fallback = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No parent view to show the loading bar in.");
        }
        return fallback;
    }
}
