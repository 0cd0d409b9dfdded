/*
 * Each get call builds a new ProductInjectorFactory from the component and self fields of the held
 * DeepLinkActivityComponent, so no factory instance is shared.
 */
package app.di;

import provider.ProviderSource;

public final class ProductInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent sharedModule;

    public ProductInjectorFactoryProvider(DeepLinkActivityComponent sharedModule) {
        this.sharedModule = sharedModule;
    }

    @Override
    public final Object get() {
        return new ProductInjectorFactory(sharedModule.component, sharedModule.self);
    }
}
