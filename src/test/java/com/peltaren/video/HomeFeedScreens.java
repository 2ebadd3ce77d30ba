package com.peltaren.video;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.fragment.HomeFragment;

import org.robolectric.RuntimeEnvironment;


import stubs.server.StandInServer;

/** What the home feed, module list, ranking and topic tests do as a user: find, tap, scroll, wait. */
final class HomeFeedScreens {
    private static HomeFragment launched;

    private HomeFeedScreens() {
    }

    /** Launches the app and waits for the home tab's first sections. */
    static HomeFragment launchHome() throws Exception {
        newProcess();
        MainActivity main = AppHost.launch();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("homeFrament");
        launched = home;
        AppHost.waitUntil("the home tab's sections", 10000, () -> AppHost.texts(home.getView()).contains("热门推荐"));
        return home;
    }

    /**
     * What a new app process starts with, kept in static fields that outlive a test here: taps let
     * through (ButterKnife's debounce flag, which a test's last tap may leave shut) and an event bus
     * without the subscribers of earlier tests' screens; the last app's hint timer (a thread of its
     * own) ends with its process.
     */
    static void newProcess() throws Exception {
        if (launched != null) {
            launched.hintTimer.cancel();
            launched = null;
        }
        AppHost.newProcess();
    }

    /** The first shown TextView in the tree whose text is the given one, or null. */
    static TextView shown(View view, String text) {
        return AppHost.find(view, text);
    }

    /** Touches the shown text where it is drawn: the view under the finger that takes clicks gets it. */
    static void tap(View root, String text) throws InterruptedException {
        View view = shown(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on screen: " + AppHost.texts(root));
        }
        click(view);
    }

    /** A touch on the view; the looper then runs what the tap posted (ButterKnife lets the next tap through). */
    static void click(View view) throws InterruptedException {
        AppHost.touch(view);
    }

    /** Scrolls the list down step by step until the text shows. */
    static void scrollTo(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < 40 && shown(list, text) == null; i++) {
            list.scrollBy(0, 150);
            settle(50);
        }
        if (shown(list, text) == null) {
            throw new AssertionError("\"" + text + "\" not found in the list: " + AppHost.texts(list));
        }
    }

    /** Scrolls the list down to its end (the user's swipe up). */
    static void scrollToEnd(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 300);
            settle(50);
        }
        list.scrollBy(0, 300);
    }

    /** Lets the main looper run for a while (callbacks, timers, animations). */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        AppHost.waitUntil("time to pass", millis + 10000, () -> System.currentTimeMillis() >= end);
    }

    /** Waits until the server has had no request for the path for a second (other tabs load too). */
    static void quiet(String path) throws InterruptedException {
        int[] seen = {-1};
        long[] since = {0};
        AppHost.waitUntil("no more requests for " + path, 20000, () -> {
            if (AppHost.server.count(path) != seen[0]) {
                seen[0] = AppHost.server.count(path);
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] >= 1000;
        });
    }

    /** The next activity start the app asked for (not started), or null. */
    static Intent nextStart() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Stops the stand-in server (the network is down). */
    static int serverDown() {
        int port = Integer.parseInt(AppHost.server.url().replaceAll(".*:", ""));
        AppHost.server.stop();
        return port;
    }

    /** Brings a stand-in server back up at the port the app already uses. */
    static void serverUp(int port) throws Exception {
        AppHost.server = new StandInServer(port).start();
    }
}
