/*
 * Supplies StoreActivityChildInjectorFactory objects for one StoreActivitySubcomponent, built from
 * its parent and self references.
 */
package app.di;

import provider.ProviderSource;

public final class StoreActivityChildInjectorFactoryProvider implements ProviderSource<Object> {
    public final StoreActivitySubcomponent module;

    public StoreActivityChildInjectorFactoryProvider(StoreActivitySubcomponent module) {
        this.module = module;
    }

    @Override // provider.ProviderSource
    public Object get() {
        StoreActivitySubcomponent storeActivitySubcomponent = this.module;
        // Every get() produces a new factory, reading both references at call time.
        return new StoreActivityChildInjectorFactory(storeActivitySubcomponent.parent, storeActivitySubcomponent.self);
    }
}
