/*
 * Each get() returns a new StoreActivityInjector, built from the parent and self fields of the
 * StoreActivitySubcomponent held since construction.
 */
package app.di;

import provider.ProviderSource;

public final class StoreActivityInjectorProvider implements ProviderSource<Object> {
    public final StoreActivitySubcomponent authModule;

    public StoreActivityInjectorProvider(StoreActivitySubcomponent authModule) {
        this.authModule = authModule;
    }

    @Override
    public final Object get() {
        return new StoreActivityInjector(this.authModule.parent, this.authModule.self);
    }
}
