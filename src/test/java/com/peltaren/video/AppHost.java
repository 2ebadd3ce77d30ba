package com.peltaren.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
    /** The activities this host started, closed at the test's end as a phone's would be with its process. */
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
        // MainActivity asks for the phone-state permission; the user leaves the system's question
        // unanswered (MainPermissionCallback does nothing either way), so it is not the next screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals("com.blankj.utilcode.util.UtilsTransActivity")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return (MainActivity) main[0];
    }

    /**
     * What a phone's new process of the app starts with: the activities of the run before closed
     * (their timers and late answers with them), and no singletons left from it. The tests call it
     * at their end too: what a screen still posts to the main looper after the test would otherwise
     * run while Robolectric sets up the next test, before that test has an application thread. The
     * answers under way are let in while the screens live; what is posted after they close is
     * dropped with the test, as a process's end drops it.
     */
    public static void newProcess() throws Exception {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).close();
            } catch (RuntimeException | LinkageError ignored) {
                // it belonged to an earlier test's application, which is gone
            }
        }
        started.clear();
        app.cache.UserCache.instance = null;
        app.database.AppDatabaseHelper.instance = null;
        com.peltaren.baselib.mvp.requestTool.NetApiProvide.client = null;
        com.peltaren.baselib.mvp.requestTool.NetApiProvide.retrofits.clear();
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

    /** Touches the view where it is drawn, as a finger does: down and up at its centre, sent to its window. */
    public static void touch(View view) throws InterruptedException {
        drag(view, 0);
    }

    /**
     * A finger put down on the shown part of the view once it stands still on the screen, moved dx
     * pixels sideways and lifted, sent to the window: whatever is drawn there on top takes it. A
     * view partly or wholly scrolled out of sight is first swiped into view where something scrolls.
     * While the user waits, the window is drawn as a phone draws its frames (a pager's scroll moves
     * on at each frame).
     */
    public static void drag(View view, int dx) throws InterruptedException {
        View window = view.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1),
                Bitmap.Config.ARGB_8888));
        Rect shown = new Rect();
        float[] at = {-1, -1};
        try {
            waitUntil(view + " still on the screen", 5000, () -> {
                window.draw(frame);
                if (view.isShown() && (!view.getGlobalVisibleRect(shown)
                        || shown.width() < view.getWidth() || shown.height() < view.getHeight())) {
                    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                }
                boolean visible = view.isShown() && view.getGlobalVisibleRect(shown);
                float lastX = at[0];
                float lastY = at[1];
                at[0] = visible ? shown.exactCenterX() : -1;
                at[1] = visible ? shown.exactCenterY() : -1;
                return visible && at[0] == lastX && at[1] == lastY;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (last at " + at[0] + "," + at[1] + " of " + window.getWidth() + "x"
                    + window.getHeight() + ", shown " + view.isShown() + ")");
        }
        float x = at[0];
        float y = at[1];
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; dx != 0 && step <= 5; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, x + dx * step / 5f, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the text view is laid out wide enough to show the first characters of its text (three, each a text size wide). */
    public static boolean showsItsStart(TextView view) {
        shadowOf(Looper.getMainLooper()).idle();
        int width = view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight();
        return view.isShown() && width >= Math.min(3, view.getText().length()) * view.getTextSize();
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
