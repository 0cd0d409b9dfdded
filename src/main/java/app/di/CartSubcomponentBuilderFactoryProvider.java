package app.di;

import provider.ProviderSource;

/**
 * Supplies CartSubcomponentBuilderFactory instances tied to the deep-link activity component.
 */
public final class CartSubcomponentBuilderFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent module;

    public CartSubcomponentBuilderFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.module = deepLinkActivityComponent;
    }

    @Override // ProviderSource
    public final Object get() {
        // Builds a new factory on every call; nothing is cached.
        return new CartSubcomponentBuilderFactory(this.module.appComponent, this.module.self);
    }
}
