package com.peltaren.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.MovieFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;


import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The player tests' part of the host: opening screens by tapping what a user sees, and leaving a
 * screen as the system does after back (pause, stop, destroy).
 */
final class PlayerScreens {

    private PlayerScreens() {
    }

    /**
     * What a new process gives the app, and Robolectric's shared sandbox does not: an event bus
     * without the screens of earlier tests, and taps no longer held back by a debounce whose
     * release was dropped with the earlier test's main looper. The phone is on WiFi.
     */
    static void newProcessOnWifi() throws Exception {
        AppHost.newProcess();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The activity the app asked to start next, started as the system would, with its controller. */
    static ActivityController<? extends Activity> startNext(long millis) throws InterruptedException {
        Intent[] intent = new Intent[1];
        AppHost.waitUntil("the next screen", millis, () ->
                (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type =
                    Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the video titled so on the home tab and returns the player page it opens, its detail loaded. */
    @SuppressWarnings("unchecked")
    static ActivityController<VideoDetailsActivity> openFromHome(MainActivity main, String title) throws Exception {
        // The home tab's pages, not its search box, whose rotating hint may show the same title.
        View home = ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("homeFrament")).mViewPager;
        AppHost.waitUntil(title + " on the home tab", 10000, () -> find(home, title) != null);
        tap(home, title);
        ActivityController<VideoDetailsActivity> page = (ActivityController<VideoDetailsActivity>) startNext(5000);
        AppHost.waitUntil("the player's first episode", 10000, () -> playing(page.get()) != null);
        return page;
    }

    /** Opens the 片库 tab's 剧集 list, taps the series titled so and returns the player page it opens, its detail loaded. */
    @SuppressWarnings("unchecked")
    static ActivityController<VideoDetailsActivity> openFromSeries(MainActivity main, String title) throws Exception {
        AppHost.touch(main.findViewById(R.id.ly_movie));
        MovieFragment movie = (MovieFragment) main.getSupportFragmentManager().findFragmentByTag("movieFrament");
        tap(movie.mMagicIndicator, "剧集");
        View series = movie.fragments.get(1).getView();
        AppHost.waitUntil(title + " in the 剧集 list", 10000, () -> find(series, title) != null);
        tap(series, title);
        ActivityController<VideoDetailsActivity> page = (ActivityController<VideoDetailsActivity>) startNext(5000);
        AppHost.waitUntil("the player's first episode", 10000, () -> playing(page.get()) != null);
        return page;
    }

    /** Searches from the home tab's search box and returns the result screen with its results. */
    static Activity search(MainActivity main, String keyword, String result) throws Exception {
        AppHost.touch(main.findViewById(R.id.ly_search));
        Activity search = startNext(5000).get();
        ((EditText) search.findViewById(R.id.edt_act_search)).setText(keyword);
        AppHost.touch(search.findViewById(R.id.tv_act_search_cancel));
        Activity results = startNext(5000).get();
        AppHost.waitUntil(result + " among the results", 10000, () -> find(results.getWindow().getDecorView(), result) != null);
        return results;
    }

    /** The address the page's player was last given, or null. */
    static String playing(VideoDetailsActivity page) {
        if (page.player == null || page.player.getPlayer().getCurrentMediaItem() == null) {
            return null;
        }
        return page.player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** Back, as a user presses it; a page that finishes is then destroyed as the system does. */
    static void back(ActivityController<? extends Activity> page) {
        page.get().onBackPressed();
        if (page.get().isFinishing()) {
            page.pause().stop().destroy();
        }
    }

    /** The video ids the server keeps as favourites, as its next favourites request answers. */
    static List<Integer> favourites() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server.url() + "/video2/getFavList/").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"page\":1,\"page_size\":100}".getBytes(StandardCharsets.UTF_8));
        }
        List<Integer> ids = new ArrayList<>();
        try (InputStream in = http.getInputStream()) {
            for (JsonElement video : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("d").getAsJsonArray("results")) {
                ids.add(video.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }

    /** Scrolls the list to its end, as a user swiping up to what lies below the screen. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** The row of a list (the list's child) that shows the text. */
    static View rowShowing(View root, String text) throws InterruptedException {
        AppHost.waitUntil(text + " in " + AppHost.texts(root), 5000, () -> find(root, text) != null);
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Touches the text where it is drawn once it shows. */
    static void tap(View root, String text) throws InterruptedException {
        AppHost.waitUntil(text + " in " + AppHost.texts(root), 5000, () -> find(root, text) != null);
        AppHost.touch(find(root, text));
    }

    /** The visible text view showing exactly the text, or null. */
    static View find(View view, String text) {
        return AppHost.find(view, text);
    }
}
