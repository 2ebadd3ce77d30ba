package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Adds nothing to its base class, so all callbacks keep their inherited behaviour.
 */
public final class NoopAdCallback extends AdListener {
}
