package app.di;

import javax.inject.Provider;

public final class ProductSearchChildInjectorFactoryProvider implements Provider<Object> {
    public final ProductSearchInjector component;

    public ProductSearchChildInjectorFactoryProvider(ProductSearchInjector component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ProductSearchInjector productSearchInjector = this.component;
        // Each call builds a new child factory from the product search injector's app component
        // and self.
        return new ProductSearchChildInjectorFactory(productSearchInjector.appComponent, productSearchInjector.self);
    }
}
