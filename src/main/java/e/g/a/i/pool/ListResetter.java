/*
 * Empties each list as it is released into a list pool, so reused lists start with no elements.
 */
package e.g.a.i.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(@NonNull List<T> object) {
        object.clear();
    }
}
