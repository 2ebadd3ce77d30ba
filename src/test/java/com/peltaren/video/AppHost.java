package com.peltaren.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltaren.video.activity.LauncherActivity;
import com.peltaren.video.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubs.server.StandInServer;

/**
 * The host's part for the tests and the start command: the stand-in server that the app's setting
 * (system property api.server) points at, and activities started as a phone starts them.
 */
public final class AppHost {
    public static StandInServer server;
    /** The activities this host started, closed when the next run begins as a phone's would be. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private AppHost() {
    }

    /** Starts a fresh stand-in server (its data as shipped) on a free loopback port and points the app at it. */
    public static synchronized StandInServer server() throws Exception {
        newProcess();
        if (server != null) {
            server.stop();
        }
        server = new StandInServer(0).start();
        System.setProperty("api.server", server.url());
        return server;
    }

    /** Runs the main looper (callbacks, timers) until the condition holds; fails after the time. */
    public static void waitUntil(String what, long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** The activity that the app asked to start next, started as the system would, or null. */
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates the content providers that the manifest declares, as a phone does at the app's start. */
    public static void installProviders() throws Exception {
        android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        android.content.pm.PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(
                    Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    /** Launches the app as a phone does and follows its starts until MainActivity is up. */
    public static MainActivity launch() throws Exception {
        server();
        installProviders();
        started.add(Robolectric.buildActivity(LauncherActivity.class).setup());
        Activity[] main = new Activity[1];
        waitUntil("MainActivity", 20000, () -> {
            Activity next = startNext();
            if (next != null) {
                main[0] = next;
            }
            return main[0] instanceof MainActivity;
        });
        return (MainActivity) main[0];
    }

    /**
     * What a phone's new process of the app starts with: the activities of the run before closed
     * (their timers and late answers with them), and no singletons left from it.
     */
    public static void newProcess() throws Exception {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).close();
            } catch (RuntimeException | LinkageError ignored) {
                // it belonged to an earlier test's application, which is gone
            }
        }
        started.clear();
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        app.cache.UserCache.instance = null;
        app.database.AppDatabaseHelper.instance = null;
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        armClicks();
    }

    /**
     * Arms ButterKnife's click debounce as a fresh process has it. A click disarms it and posts its
     * re-arming to the main looper; Robolectric drops what is queued there when a test ends.
     */
    public static void armClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The first shown TextView in the tree whose text is the given one, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees in a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
