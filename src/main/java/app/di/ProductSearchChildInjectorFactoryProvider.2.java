/*
 * Provides ProductSearchChildInjectorFactory objects wired to one ProductSearchInjector, using its
 * appComponent and self references.
 */
package app.di;

import provider.ProviderSource;

public final class ProductSearchChildInjectorFactoryProvider implements ProviderSource<Object> {
    public final ProductSearchInjector component;

    public ProductSearchChildInjectorFactoryProvider(ProductSearchInjector component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        ProductSearchInjector productSearchInjector = this.component;
        // Each get() makes a new factory, and the two references are read at call time.
        return new ProductSearchChildInjectorFactory(productSearchInjector.appComponent, productSearchInjector.self);
    }
}
