package app.ads;

import e.m.b.c.a.b_2;

/**
 * Overrides nothing, so every callback keeps its inherited behaviour.
 */
public final class EmptyAdCallback extends b_2 {
}
