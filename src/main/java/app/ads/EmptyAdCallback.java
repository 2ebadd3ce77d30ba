/*
 * An AdListener with no overrides, so each ad event falls through to the library's empty defaults.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class EmptyAdCallback extends AdListener {
}
