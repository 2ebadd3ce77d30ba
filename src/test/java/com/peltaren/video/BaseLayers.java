package com.peltaren.video;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Host help for the base-layer tests. */
final class BaseLayers {
    private BaseLayers() {
    }

    /**
     * Arms ButterKnife's click debounce as a fresh process has it. A click disarms it and posts its
     * re-arming to the main looper; Robolectric drops what is queued there when a test ends, so a test
     * that ends right after a click would leave every later ButterKnife click ignored.
     */
    static void armClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
