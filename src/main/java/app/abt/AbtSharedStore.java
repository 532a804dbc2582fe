package app.abt;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import app.deferred.Provider;
import app.interop.AbtInterop;

import java.util.HashMap;

/**
 * Keeps a context, a {@link Provider} of {@link AbtInterop} and a cache guarded by this instance.
 */
public final class AbtSharedStore {

  /**
   * Read or write this only while synchronized on this instance. The map is a raw type, so keys
   * and values are unchecked.
   */
  @GuardedBy("this")
  public final HashMap cache = new HashMap<>();

  public final Context context;
  public final Provider<AbtInterop> provider;

  @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
  public AbtSharedStore(Context context, Provider<AbtInterop> provider) {
    this.context = context;
    this.provider = provider;
  }
}
