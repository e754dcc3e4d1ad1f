/*
 * Registers a rollouts listener for user metadata once the deferred subscriber component becomes
 * available. Null metadata is logged as a warning and nothing is registered.
 */
package app.crashlytics;

import ads.RolloutsHelper;
import inject.DeferredProvider;
import inject.Provider;
import metadata.UserMetadata;

public class RolloutsRegistrar {
    public final DeferredProvider deferredComponent;

    public RolloutsRegistrar(DeferredProvider deferredProvider) {
        this.deferredComponent = deferredProvider;
    }

    // Always ends in a NullPointerException once the subscriber is available.
    public static void registerSubscriber(RolloutsListener rolloutsListener, Provider provider) {
        RolloutsHelper.checkNotNull(provider.get());
        throw null;
    }

    public void registerListener(UserMetadata userMetadata) {
        if (userMetadata == null) {
            CrashlyticsLogger.getDefault().warn("Didn't successfully register with UserMetadata for rollouts listener");
            return;
        }
        // Created now and captured, so the same listener is used when the provider callback runs
        // later.
        final RolloutsListener rolloutsListener = new RolloutsListener(userMetadata);
        this.deferredComponent.whenAvailable(provider -> registerSubscriber(rolloutsListener, provider));
    }
}
