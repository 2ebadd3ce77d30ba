/*
 * Checks the layouts against the view bindings and opens the main screens as a user does. The
 * first test inflates every file in the layout folder into a bare AppCompatActivity. Then, for
 * each _ViewBinding class under src/main/java, it finds the layouts its target class inflates by
 * scanning the target's source with INFLATED, and runs the binding's constructor on each inflated
 * view. All failures are collected so a single run lists every broken pair. The other tests walk
 * the bottom tabs, open a video from the home tab and copy the contact email, with armClicks
 * before each test and newProcess after.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.VideoDetailsActivity;
import com.peltaren.video.fragment.CollectionVideoFragment;
import com.peltaren.video.fragment.HomeFragment;
import com.peltaren.video.fragment.MineFragment;
import com.peltaren.video.fragment.MovieFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import butterknife.Unbinder;

/**
 * The layouts and the manifest. Every layout inflates and holds the views that the
 * ButterKnife bindings of the classes that inflate it look up; the screens open.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Relative paths, resolved against the working directory the test runs in.
     */
    private static final Path SOURCES = Paths.get("src/main/java");
    private static final Path LAYOUTS = Paths.get("src/main/res/layout");
    /** A layout that a class inflates for itself: content view, fragment or row view, or a picked row layout. */
    private static final Pattern INFLATED =
            Pattern.compile("(?:setContentView\\(|inflate\\(|layout = )(?:[\\w.]*\\.)?R\\.layout\\.(\\w+)");

    @Before
    public void setUp() throws Exception {
        AppHost.armClicks();
    }

    @After
    public void endProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void everyLayoutInflatesWithTheViewsItsBindingsLookUp() throws Exception {
        // A plain activity used only for its resources and inflater, so layouts are checked
        // without any app screen's code.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> faults = new ArrayList<>();
        try (Stream<Path> files = Files.list(LAYOUTS)) {
            for (Path file : files.sorted().collect(Collectors.toList())) {
                String layout = file.getFileName().toString().replace(".xml", "");
                try {
                    // A layout that fails to inflate is recorded and the loop goes on, so one bad
                    // file does not hide the others.
                    inflate(host, layout);
                } catch (RuntimeException e) {
                    faults.add(layout + ": " + e);
                }
            }
        }
        List<Path> bindings;
        try (Stream<Path> files = Files.walk(SOURCES)) {
            // Binding classes are found by their source file suffix and sorted so faults come in a
            // stable order.
            bindings = files.filter(f -> f.toString().endsWith("_ViewBinding.java")).sorted().collect(Collectors.toList());
        }
        // Without this check, finding no binding files would let the loop below pass while testing
        // nothing.
        assertFalse(bindings.isEmpty());
        for (Path file : bindings) {
            // The path becomes a class name:
            // com/peltaren/video/activity/MainActivity_ViewBinding.java gives
            // com.peltaren.video.activity.MainActivity_ViewBinding.
            String name = SOURCES.relativize(file).toString().replace(".java", "").replace('/', '.');
            Class<?> binding = Class.forName(name);
            // Stripping the suffix gives the bound class, e.g.
            // com.peltaren.video.activity.MainActivity.
            Class<?> target = Class.forName(name.substring(0, name.length() - "_ViewBinding".length()));
            Set<String> layouts = inflatedLayouts(target);
            // A bound class whose inflated layout cannot be found is itself reported.
            if (layouts.isEmpty()) {
                faults.add(name + ": no layout found for " + target.getName());
            }
            for (String layout : layouts) {
                try {
                    // The binding looks its views up in its constructor; the unbind call releases
                    // them before the next layout.
                    Unbinder unbinder = bind(binding, target, inflate(host, layout));
                    unbinder.unbind();
                } catch (InvocationTargetException e) {
                    faults.add(name + " on " + layout + ": " + e.getCause());
                } catch (RuntimeException e) {
                    faults.add(name + " on " + layout + ": " + e);
                }
            }
        }
        // The joined list is the failure message, so every fault shows in one report.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    @Test
    public void eachBottomTabShowsItsFragment() throws Exception {
        MainActivity main = AppHost.launch();
        // Home is checked first, while it is still the only fragment shown.
        showTab(main, R.id.ly_home, "首页", HomeFragment.class, "热门推荐");   // the start's tab, alone on screen
        showTab(main, R.id.ly_movie, "片库", MovieFragment.class, "动漫");
        showTab(main, R.id.ly_collection, "收藏", CollectionVideoFragment.class, "夜行列车");
        showTab(main, R.id.ly_mine, "我的", MineFragment.class, "联系我们");
        // Returning to home checks that it is shown again and that the earlier tabs are hidden.
        showTab(main, R.id.ly_home, "首页", HomeFragment.class, "热门推荐");
    }

    @Test
    public void aVideoOnTheHomeTabOpensItsDetailPage() throws Exception {
        MainActivity main = AppHost.launch();
        // the home tab's pages, not the search box, whose hint may show the same title
        View root = ((com.peltaren.video.fragment.HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("homeFrament")).mViewPager;
        AppHost.waitUntil("a video on the home tab", 10000, () -> find(root, "山海之间") != null);
        // The title text itself may not take clicks, so the touch goes to the nearest view that
        // has a click listener.
        AppHost.touch(clickable(find(root, "山海之间")));
        Activity next = AppHost.startNext();
        assertTrue(String.valueOf(next), next instanceof VideoDetailsActivity);
        View page = next.getWindow().getDecorView();
        // The detail page must have made exactly one detail request and shown the video's title.
        AppHost.waitUntil("the detail", 10000, () -> AppHost.server.count("video2/getVideoDetailNew") == 1
                && AppHost.texts(page).contains("山海之间"));
    }

    @Test
    public void contactUsOpensItsDialogAndCopiesTheEmail() throws Exception {
        MainActivity main = AppHost.launch();
        AppHost.touch(main.findViewById(R.id.ly_mine));
        AppHost.waitUntil("the mine tab", 10000, () -> main.mineFragment.isVisible());
        AppHost.touch(main.mineFragment.getView().findViewById(R.id.ly_mine_lx));
        // The wait is for an AlertDialog that is showing, so another dialog cannot satisfy it.
        AppHost.waitUntil("the dialog", 10000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("联系我们"));
        AppHost.touch(dialog.findViewById(R.id.btn_copy));
        // Copying also closes the dialog.
        assertFalse(dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@stand-in.test", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Clicks a bottom tab as a user does and waits until its fragment shows the text. */
    private static void showTab(MainActivity main, int tab, String label, Class<? extends Fragment> type, String text)
            throws InterruptedException {
        View tabView = main.findViewById(tab);
        assertTrue(AppHost.texts(tabView).contains(label));
        AppHost.touch(tabView);
        // All three must hold together: the right fragment type, visible, and showing its own
        // text.
        AppHost.waitUntil(label, 10000, () -> type.isInstance(main.currentFragment)
                && main.currentFragment.isVisible()
                && AppHost.texts(main.currentFragment.getView()).contains(text));
        for (Fragment other : main.getSupportFragmentManager().getFragments()) {
            // Only top-level fragments in the main container are compared; child fragments and
            // those in other containers may stay visible.
            if (other != main.currentFragment && other.getParentFragment() == null && other.getId() == R.id.frameLayout) {
                assertFalse(label + " hides " + other, other.isVisible());
            }
        }
    }

    private static View inflate(Activity host, String layout) {
        // getIdentifier gives 0 when no layout has that name, which the assert reports.
        int id = host.getResources().getIdentifier(layout, "layout", host.getPackageName());
        assertTrue("no R.layout." + layout, id != 0);
        // A parent with attachToRoot false lets the root's layout params be read without adding
        // the view to anything.
        ViewGroup parent = new FrameLayout(host);
        return LayoutInflater.from(host).inflate(id, parent, false);
    }

    /** The layouts a class inflates for its own views, from its source (or its superclass's). */
    private static Set<String> inflatedLayouts(Class<?> type) throws IOException {
        Set<String> layouts = new LinkedHashSet<>();
        // Superclasses are scanned only while nothing has been found, and the walk stops at the
        // first class with no source here.
        for (Class<?> c = type; c != null && layouts.isEmpty(); c = c.getSuperclass()) {
            Class<?> outer = c;
            // A nested class lives in its outermost class's file, so that file is the one read.
            while (outer.getEnclosingClass() != null) {
                outer = outer.getEnclosingClass();
            }
            Path source = SOURCES.resolve(outer.getName().replace('.', '/') + ".java");
            if (!Files.exists(source)) {
                break;
            }
            // The whole source is matched; the LinkedHashSet keeps first-seen order and drops a
            // layout inflated more than once.
            Matcher m = INFLATED.matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
            while (m.find()) {
                layouts.add(m.group(1));
            }
        }
        return layouts;
    }

    /** Runs the binding's constructor (target, view) on a bare instance of its target. */
    private static Unbinder bind(Class<?> binding, Class<?> target, View view) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        // allocateInstance makes the target without running its constructor or field initializers,
        // so only the binding's own lookups are exercised.
        Object instance = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, target);
        for (Constructor<?> constructor : binding.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            // The binding constructor taking (target, View) is the one used; its first parameter
            // type is not checked.
            if (params.length == 2 && params[1] == View.class) {
                return (Unbinder) constructor.newInstance(instance, view);
            }
        }
        throw new AssertionError(binding + " has no (target, View) constructor");
    }

    private static TextView find(View view, String text) {
        return AppHost.find(view, text);
    }

    /** The view a tap on this one lands on: itself or the nearest parent that takes clicks. */
    private static View clickable(View view) {
        View v = view;
        // The loop climbs parents until one has a click listener; reaching the top without one
        // fails the assert.
        while (!v.hasOnClickListeners()) {
            assertNotNull("nothing takes a click on " + view, v.getParent());
            v = (View) v.getParent();
        }
        return v;
    }
}
