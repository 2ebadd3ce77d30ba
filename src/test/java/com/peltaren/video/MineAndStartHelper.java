package com.peltaren.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

/** Helpers of the favourites, feedback, mine and start-rule tests. */
final class MineAndStartHelper {

    private MineAndStartHelper() {
    }

    /**
     * What a new process starts without: the user cache read from the preferences of the app being
     * started, the subscribers of the event bus, and ButterKnife's click debounce (re-armed by a
     * post that a test's end may drop). Home screens that an earlier test left undestroyed have
     * their hint timers stopped, and late answers to that test land first, while its cache holds.
     */
    static void freshProcess() throws Exception {
        java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : ((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet()) {
            if (subscriber instanceof HomeFragment) {
                ((HomeFragment) subscriber).hintTimer.cancel();
            }
        }
        settle(300);
        AppHost.newProcess();
    }

    /** The activities started in this test, to be closed at its end. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** AppHost.launch, keeping the activities for endProcess. */
    static MainActivity launch() throws Exception {
        AppHost.server();
        return launchAgainstServer();
    }

    /** AppHost.startNext, keeping the activity for endProcess. */
    static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates and shows an activity as the system would, keeping it for endProcess. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /**
     * Ends what the test started as the end of the process would: every activity is destroyed, so
     * that no timer or answer of this test reaches the next one.
     */
    static void endProcess() {
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).close();
        }
        started.clear();
    }

    /** A user's tap where the view is drawn, then the frames that follow it before the next tap. */
    static void tap(View view) throws InterruptedException {
        AppHost.touch(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper for a while, for answers that change nothing on the screen. */
    static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Launches the app as AppHost.launch does, with the server's app config changed in these fields. */
    static MainActivity launchWith(String configFields) throws Exception {
        StandInServer server = AppHost.server();
        for (Map.Entry<String, JsonElement> field : JsonParser.parseString(configFields).getAsJsonObject().entrySet()) {
            server.setAppConfig(field.getKey(), field.getValue());
        }
        return launchAgainstServer();
    }

    private static MainActivity launchAgainstServer() throws Exception {
        AppHost.installProviders();
        start(LauncherActivity.class, null);
        Activity[] main = new Activity[1];
        AppHost.waitUntil("MainActivity", 20000, () -> {
            Activity next = startNext();
            if (next != null) {
                main[0] = next;
            }
            return main[0] instanceof MainActivity;
        });
        return (MainActivity) main[0];
    }

    /** The shown list row (a RecyclerView child) that holds the text. */
    static View row(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View find(View view, String text) {
        return AppHost.find(view, text);
    }
}
