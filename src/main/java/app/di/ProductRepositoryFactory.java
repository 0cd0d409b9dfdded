package app.di;

import inject.ProviderSource;

public final class ProductRepositoryFactory implements ProviderSource<Object> {
    public final DeepLinkActivityComponent productModule;

    public ProductRepositoryFactory(DeepLinkActivityComponent productModule) {
        this.productModule = productModule;
    }

    @Override
    public Object get() {
        // Each get() creates a new ProductInjectorFactory from the activity component's
        // appComponent and self.
        return new ProductInjectorFactory(productModule.appComponent, productModule.self);
    }
}
