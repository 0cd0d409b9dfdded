package app.di;

import provider.ProviderSource;

public final class ProductSearchSubcomponentFactoryProvider implements ProviderSource<Object> {
    public final AppComponent component;

    public ProductSearchSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        // The factory receives the app component's self reference. A new factory is made per call.
        return new ProductSearchSubcomponentFactory(this.component.self);
    }
}
