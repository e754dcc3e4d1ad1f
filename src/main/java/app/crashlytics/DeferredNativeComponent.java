package app.crashlytics;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import inject.DeferredProvider;
import model.NativeSessionData;
import model.SessionStartInfo;

public final class DeferredNativeComponent implements NativeComponent {
    /**
     * Returned while no component is available; its getters all return null.
     */
    public static final SessionFiles NO_OP = new NullSessionFiles();
    /**
     * Null until the provider's callback runs; read without locking by the query methods.
     */
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);
    public final DeferredProvider deferredComponent;

    public static final class NullSessionFiles implements SessionFiles {
        @Override
        public final File getAppFile() {
            return null;
        }

        @Override
        public final File getBinaryImagesFile() {
            return null;
        }

        @Override
        public final File getDeviceFile() {
            return null;
        }

        @Override
        public final NativeSessionData.Metadata getMetadata() {
            return null;
        }

        @Override
        public final File getMetadataFile() {
            return null;
        }

        @Override
        public final File getReportsFile() {
            return null;
        }

        @Override
        public final File getSessionFile() {
            return null;
        }

        public NullSessionFiles() {
        }
    }

    public DeferredNativeComponent(DeferredProvider deferredProvider) {
        this.deferredComponent = deferredProvider;
        // Stores the component when it becomes available; a provider that is already available may
        // run this at once.
        deferredProvider.whenAvailable(provider -> {
            CrashlyticsLogger.getDefault().debug("Crashlytics native component now available.");
            DeferredNativeComponent.this.nativeComponent.set((NativeComponent) provider.get());
        });
    }

    @Override
    public final boolean hasSession(String sessionId) {
        NativeComponent nativeComponent = this.nativeComponent.get();
        // Answers false for any session while the component is absent.
        return nativeComponent != null ? nativeComponent.hasSession(sessionId) : false;
    }

    @Override
    public final boolean hasNativeComponent() {
        NativeComponent nativeComponent = this.nativeComponent.get();
        return nativeComponent != null ? nativeComponent.hasNativeComponent() : false;
    }

    @Override
    public final void openSession(final String sessionId, final String generator, final long startedAtSeconds, final SessionStartInfo sessionStartInfo) {
        CrashlyticsLogger.getDefault().verbose("Deferring native open session: ".concat(String.valueOf(sessionId)));
        // Queued rather than dropped, so a session opened early still reaches the component later.
        this.deferredComponent.whenAvailable(provider -> ((NativeComponent) provider.get()).openSession(sessionId, generator, startedAtSeconds, sessionStartInfo));
    }

    @Override
    public final SessionFiles getSessionFiles(String sessionId) {
        NativeComponent nativeComponent = this.nativeComponent.get();
        return nativeComponent == null ? NO_OP : nativeComponent.getSessionFiles(sessionId);
    }
}
