/*
 * Each get call returns a fresh ProductListInjectorFactory made from the component and self fields
 * of the PersonalizedStoreSubcomponent held as providerModule.
 */
package app.di;

import provider.ProviderSource;

public final class ProductListInjectorFactoryProvider implements ProviderSource<Object> {
    public final PersonalizedStoreSubcomponent providerModule;

    public ProductListInjectorFactoryProvider(PersonalizedStoreSubcomponent providerModule) {
        this.providerModule = providerModule;
    }

    @Override
    public final Object get() {
        return new ProductListInjectorFactory(providerModule.component, providerModule.self);
    }
}
