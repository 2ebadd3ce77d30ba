/*
 * Tracks whether a pooled object is currently released. FactoryPool sets the flag on release and
 * clears it on acquire, and checkNotReleased throws IllegalStateException while it is set.
 * Instances come only from create, since the implementation is private.
 */
package e.g.a.i.pool;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
    private static class ReleaseGuardImpl extends ReleaseGuard {
        /**
         * volatile so a release on one thread is seen by a check on another.
         */
        public volatile boolean released;

        @Override
        public void setReleased(boolean status) {
            released = status;
        }

        @Override
        public void checkNotReleased() {
            if(released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    @NonNull
    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    public abstract void setReleased(boolean status);

    public abstract void checkNotReleased();
}
