package e.h.startup;

import e.j.c.d.j_2;
import e.j.h.c.A;

/**
 * Supplier that returns the instance given to its constructor on every get.
 */
public class ValueProvider implements j_2<A> {
    public final App app;
    public final A value;

    public ValueProvider(App app, A value) {
        this.app = app;
        this.value = value;
    }

    @Override
    public A get() {
        // The same instance each call; nothing is created here.
        return this.value;
    }
}
