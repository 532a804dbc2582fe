package app.deferred;

import com.google.firebase.annotations.DeferredApi;

/**
 * Holds the listener type that receives a {@link Provider}.
 *
 * @param <T> the provided type
 */
public interface DeferredProvider<T> {

  /**
   * Listener that receives a {@link Provider}.
   *
   * @param <T> the provided type
   */
  interface AvailabilityHandler<T> {

    /** Receives the provider. */
    @DeferredApi
    void onAvailable(Provider<T> provider);
  }
}
