package app.di;

import javax.inject.Provider;

/**
 * Supplies StoreChildSubcomponentBuilder instances tied to the store activity subcomponent and its
 * parent.
 */
public final class StoreChildSubcomponentBuilderProvider implements Provider<Object> {
    public final StoreActivitySubcomponent module;

    public StoreChildSubcomponentBuilderProvider(StoreActivitySubcomponent storeActivitySubcomponent) {
        this.module = storeActivitySubcomponent;
    }

    @Override // Provider
    public final Object get() {
        // Builds a new builder on every call; nothing is cached.
        return new StoreChildSubcomponentBuilder(this.module.parent, this.module.self);
    }
}
