/*
 * Returns a fresh ProductListScreenInjectorFactory on every get(), passing the component and self
 * fields of the PersonalizedStoreSubcomponent held by this provider.
 */
package app.di;

import provider.ProviderSource;

public final class ProductListScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final PersonalizedStoreSubcomponent source;

    public ProductListScreenInjectorFactoryProvider(PersonalizedStoreSubcomponent personalizedStoreSubcomponent) {
        this.source = personalizedStoreSubcomponent;
    }

    /**
     * Nothing is cached, so each caller gets its own factory.
     */
    @Override
    public final Object get() {
        PersonalizedStoreSubcomponent personalizedStoreSubcomponent = this.source;
        return new ProductListScreenInjectorFactory(personalizedStoreSubcomponent.component, personalizedStoreSubcomponent.self);
    }
}
