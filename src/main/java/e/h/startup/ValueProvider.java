/*
 * Supplies a fixed Fresco MemoryCacheParams to the image pipeline: the value given at construction
 * is returned on every get.
 */
package e.h.startup;

import com.peltaren.video.App;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class ValueProvider implements Supplier<MemoryCacheParams> {
    public final App app;
    public final MemoryCacheParams value;

    public ValueProvider(App app, MemoryCacheParams value) {
        this.app = app;
        this.value = value;
    }

    @Override
    public MemoryCacheParams get() {
        // No copy is made, so every caller gets the same instance.
        return this.value;
    }
}
