package di;

import javax.inject.Provider;

public final class NetworkSheetInjectorFactoryProvider implements Provider<Object> {
    public final NetworkModule networkModule;

    public NetworkSheetInjectorFactoryProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    /**
     * There is no caching: every call constructs a new NetworkSheetInjectorFactory.
     */
    @Override
    public final Object get() {
        return new NetworkSheetInjectorFactory(networkModule.appComponent, networkModule.self);
    }
}
