package app.ads;

import e.m.b.c.a.b_2;

/**
 * Adds nothing to its base class, so all callbacks keep their inherited behaviour.
 */
public final class NoopAdCallback extends b_2 {
}
