package app.di;

import provider.ProviderSource;

public final class ChildCategoryInjectorFactoryProvider implements ProviderSource<Object> {
    public final ProductSearchInjector source;

    public ChildCategoryInjectorFactoryProvider(ProductSearchInjector productSearchInjector) {
        this.source = productSearchInjector;
    }

    /**
     * Returns a new ChildCategoryInjectorFactory per call from the injector's app component and
     * self.
     */
    @Override
    public final Object get() {
        ProductSearchInjector productSearchInjector = this.source;
        return new ChildCategoryInjectorFactory(productSearchInjector.appComponent, productSearchInjector.self);
    }
}
