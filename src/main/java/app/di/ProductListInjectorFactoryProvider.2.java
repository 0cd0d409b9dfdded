package app.di;

import javax.inject.Provider;

public final class ProductListInjectorFactoryProvider implements Provider<Object> {
    public final PersonalizedStoreSubcomponent providerModule;

    public ProductListInjectorFactoryProvider(PersonalizedStoreSubcomponent providerModule) {
        this.providerModule = providerModule;
    }

    /**
     * Returns a new factory on every call, from providerModule's component and its self reference.
     */
    @Override
    public final Object get() {
        return new ProductListInjectorFactory(providerModule.component, providerModule.self);
    }
}
