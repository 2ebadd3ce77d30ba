/*
 * Builds object pools that call a factory when empty and run a resetter on each object going back
 * in. The createPool overloads all funnel into the three-argument form, which wraps a backing pool
 * in FactoryPool. List pools pair a synchronized pool with ListFactory and ListResetter so reused
 * lists come back empty. Poolable objects carry a ReleaseGuard whose flag acquire clears and
 * release sets.
 */
package e.g.a.i.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public final class FactoryPools {
    /**
     * One instance is shared by every pool made without an explicit resetter; typed on Object so
     * it serves any T through getNoOpResetter.
     */
    public final static Resetter<Object> noOpResetter = new NoOpResetter();

    @NonNull
    public static <T extends FactoryPools.Poolable> Pools.Pool<T> createPool(int size, @NonNull Factory<T> factory){
        // SynchronizedPool locks around acquire and release, so the pool can be shared across
        // threads; size caps how many released objects are held.
        final Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
        return createPool(pool, factory);
    }

    @NonNull
    public static <T extends FactoryPools.Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        // The explicit type argument lets the shared no-op resetter be typed as Resetter of T.
        return createPool(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    /**
     * 自定义Resetter
     * @param pool Pool
     * @param factory Factory
     * @param resetter Resetter
     * @param <T> T
     * @return Pool
     */
    @NonNull
    public static <T> Pools.Pool<T> createPool(
            @NonNull Pools.Pool<T> pool,
            @NonNull Factory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }


    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // Default list pools hold up to 20 released lists.
        return createListPool(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        return FactoryPools.createPool(new Pools.SynchronizedPool<List<T>>(size), new ListFactory<T>(), new ListResetter<T>());
    }


    private final static class FactoryPool<T> implements Pools.Pool<T> {
        //绑定一个对象池
        public final Pools.Pool<T> pool;
        //来创建poolable新对象
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            //从绑定的对象池获取
            T result = pool.acquire();
            if (result == null) {
                // 如果没有可复用的对象，则创建新的
                result = factory.create();
                // Logging is behind a verbose check so new allocations can be traced with the
                // FactoryPools tag without cost otherwise.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // Non-Poolable objects skip the guard, so lists from createListPool carry no release
            // flag.
            if (result instanceof Poolable) {
                //标记为未释放
                ((Poolable) result).getGuard().setReleased(false);
            }

            //返回对象
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                //标记为已释放
                ((Poolable) instance).getGuard().setReleased(true);
            }

            // Reset runs before the object is stored, so the next acquire gets it cleared; for
            // list pools the list is emptied here.
            resetter.reset(instance);

            // Reports whether the backing pool kept the instance.
            return pool.release(instance);
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Resetter<T> getNoOpResetter() {
        // The cast holds for any T because the no-op resetter never reads or changes its argument.
        return (Resetter<T>) noOpResetter;
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {

        /**
         * 守卫
         * @return ReleaseGuard
         */
        @NonNull
        ReleaseGuard getGuard();
    }
}
