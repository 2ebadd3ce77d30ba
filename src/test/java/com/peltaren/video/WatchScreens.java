package com.peltaren.video;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.VideoDetailsActivity;

/** A user's steps through the screens of the cast, download and history tests. */
final class WatchScreens {
    private WatchScreens() {
    }

    /** The visible text view showing exactly this text, or null. */
    static TextView find(View view, String text) {
        return AppHost.find(view, text);
    }

    /** Waits until the screen shows the text. */
    static TextView waitFor(View root, String text) throws InterruptedException {
        AppHost.waitUntil("\"" + text + "\" on the screen", 5000, () -> find(root, text) != null);
        return find(root, text);
    }

    static TextView waitFor(Activity activity, String text) throws InterruptedException {
        return waitFor(activity.getWindow().getDecorView(), text);
    }

    /** Touches the text where it is drawn once the screen shows it. */
    static void tap(View root, String text) throws InterruptedException {
        click(waitFor(root, text));
    }

    static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * Touches the view where it is drawn and lets the main looper run, as the next tap comes at
     * least a frame later (ButterKnife ignores every click until the frame after the last one).
     */
    static void click(View view) throws InterruptedException {
        AppHost.touch(view);
    }

    /** The row of a list that shows the text. */
    static View rowOf(RecyclerView list, String text) throws InterruptedException {
        return rowOf(list, waitFor(list, text));
    }

    /** The row of a list that holds the view. */
    static View rowOf(RecyclerView list, View view) {
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Taps the video on the home tab's pages (not the search box, whose hint may show a title) and
     * waits for its detail page to load.
     */
    static VideoDetailsActivity openDetail(MainActivity main, String title) throws InterruptedException {
        tap(((com.peltaren.video.fragment.HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("homeFrament")).mViewPager, title);
        VideoDetailsActivity detail = (VideoDetailsActivity) AppHost.startNext();
        AppHost.waitUntil("the detail of " + title, 10000,
                () -> detail.detailBean != null && detail.detailBean.getVideoBean() != null);
        return detail;
    }
}
