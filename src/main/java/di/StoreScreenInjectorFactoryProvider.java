/*
 * Creates a separate StoreScreenInjectorFactory on every get call from the StoreModule's
 * appComponent and self fields.
 */
package di;

import inject.ProviderSource;

public final class StoreScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final StoreModule storeModule;

    public StoreScreenInjectorFactoryProvider(StoreModule storeModule) {
        this.storeModule = storeModule;
    }

    @Override
    public final Object get() {
        return new StoreScreenInjectorFactory(storeModule.appComponent, storeModule.self);
    }
}
