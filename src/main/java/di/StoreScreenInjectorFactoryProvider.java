package di;

import javax.inject.Provider;

public final class StoreScreenInjectorFactoryProvider implements Provider<Object> {
    public final StoreModule storeModule;

    public StoreScreenInjectorFactoryProvider(StoreModule storeModule) {
        this.storeModule = storeModule;
    }

    /**
     * Every call constructs a new StoreScreenInjectorFactory from the store module.
     */
    @Override
    public final Object get() {
        return new StoreScreenInjectorFactory(storeModule.appComponent, storeModule.self);
    }
}
