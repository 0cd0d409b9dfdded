/*
 * Returns a new StoreChildSubcomponentBuilder on every get call. It is built from the parent and
 * self fields of the StoreActivitySubcomponent passed to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class StoreChildSubcomponentBuilderProvider implements ProviderSource<Object> {
    public final StoreActivitySubcomponent module;

    public StoreChildSubcomponentBuilderProvider(StoreActivitySubcomponent storeActivitySubcomponent) {
        this.module = storeActivitySubcomponent;
    }

    @Override // ProviderSource
    public final Object get() {
        return new StoreChildSubcomponentBuilder(this.module.parent, this.module.self);
    }
}
