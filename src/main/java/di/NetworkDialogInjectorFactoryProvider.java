package di;

import javax.inject.Provider;

public final class NetworkDialogInjectorFactoryProvider implements Provider<Object> {
    public final NetworkModule networkModule;

    public NetworkDialogInjectorFactoryProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    /**
     * Returns a new NetworkDialogInjectorFactory on each call, built from the network module's
     * fields.
     */
    @Override
    public final Object get() {
        return new NetworkDialogInjectorFactory(networkModule.appComponent, networkModule.self);
    }
}
