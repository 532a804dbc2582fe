// Stand-in for a shrunk AppLovin lambda class: the handler that does nothing with a provider.
package com.applovin.exoplayer2.e.i;

import app.deferred.DeferredProvider;
import app.deferred.Provider;

public final class b0_2 implements DeferredProvider.AvailabilityHandler {
    @Override
    public void onAvailable(Provider provider) {
    }
}
