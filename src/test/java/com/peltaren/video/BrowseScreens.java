package com.peltaren.video;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** What CategoryTest and SearchTest share: taps on what a user sees, and a fresh start per test. */
final class BrowseScreens {
    private BrowseScreens() {
    }

    /**
     * Statics outlive a test in Robolectric's sandbox: ButterKnife's click debouncer stays shut when a
     * test ends before the main looper ran its re-enable. A new process starts with it open.
     */
    static void freshProcess() throws Exception {
        AppHost.newProcess();
    }

    /** Lets the main looper run what the last taps posted (ButterKnife re-enables clicks this way). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the text under the root where it is drawn (the row holding it takes the click). */
    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        AppHost.touch(view);
    }

    private static View find(View view, String text) {
        return AppHost.find(view, text);
    }
}
