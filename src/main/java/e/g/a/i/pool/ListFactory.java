/*
 * Supplies a new empty ArrayList whenever a list pool has nothing to reuse.
 */
package e.g.a.i.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListFactory<T> implements FactoryPools.Factory<List<T>> {
    @Override
    @NonNull
    public List<T> create() {
        return new ArrayList<>();
    }
}
