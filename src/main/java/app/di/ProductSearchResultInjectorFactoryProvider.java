/*
 * Each call to get() returns a new ProductSearchResultInjectorFactory from a
 * HomeActivitySubcomponent's component and self fields.
 */
package app.di;

/**
 * Implements javax.inject.Provider directly, where the neighbouring providers implement lp.d_2.
 */
public final class ProductSearchResultInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final HomeActivitySubcomponent module;

    public ProductSearchResultInjectorFactoryProvider(HomeActivitySubcomponent homeActivitySubcomponent) {
        this.module = homeActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new ProductSearchResultInjectorFactory(this.module.component, this.module.self);
    }
}
