/*
 * Each get() builds a new StoreInjectorFactory from the parent and self fields of the
 * StoreActivitySubcomponent given to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class StoreInjectorFactoryProvider implements ProviderSource<Object> {
    public final StoreActivitySubcomponent source;

    public StoreInjectorFactoryProvider(StoreActivitySubcomponent storeActivitySubcomponent) {
        this.source = storeActivitySubcomponent;
    }

    /**
     * No factory is reused across calls.
     */
    @Override
    public final Object get() {
        StoreActivitySubcomponent storeActivitySubcomponent = this.source;
        return new StoreInjectorFactory(storeActivitySubcomponent.parent, storeActivitySubcomponent.self);
    }
}
