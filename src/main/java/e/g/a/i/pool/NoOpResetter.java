/*
 * Resetter that leaves objects untouched; pools built without their own resetter use it.
 */
package e.g.a.i.pool;

import androidx.annotation.NonNull;

public class NoOpResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(@NonNull Object object) {
        // do nothing
    }
}
