/*
 * Each get() call returns a new CheckoutWebInjectorFactory built from the appComponent and self
 * fields of the ProductSearchInjector supplied at construction.
 */
package app.di;

import provider.ProviderSource;

public final class CheckoutWebInjectorFactoryProvider implements ProviderSource<Object> {
    public final ProductSearchInjector source;

    public CheckoutWebInjectorFactoryProvider(ProductSearchInjector productSearchInjector) {
        this.source = productSearchInjector;
    }

    /**
     * No result is cached between calls.
     */
    @Override
    public final Object get() {
        ProductSearchInjector productSearchInjector = this.source;
        return new CheckoutWebInjectorFactory(productSearchInjector.appComponent, productSearchInjector.self);
    }
}
