/*
 * Implements javax.inject.Provider so that a new ChildCategoryInjectorFactory, built from the
 * ProductSearchInjector's appComponent and self fields, is made on every get().
 */
package app.di;

import javax.inject.Provider;

public final class ChildCategoryInjectorFactoryProvider implements Provider<Object> {
    public final ProductSearchInjector source;

    public ChildCategoryInjectorFactoryProvider(ProductSearchInjector productSearchInjector) {
        this.source = productSearchInjector;
    }

    /**
     * No instance is reused.
     */
    @Override
    public final Object get() {
        ProductSearchInjector productSearchInjector = this.source;
        return new ChildCategoryInjectorFactory(productSearchInjector.appComponent, productSearchInjector.self);
    }
}
