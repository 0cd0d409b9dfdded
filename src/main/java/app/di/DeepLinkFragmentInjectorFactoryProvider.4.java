/*
 * Provides DeepLinkFragmentInjectorFactory instances built from the appComponent and self of the
 * DeepLinkActivityComponent stored at construction.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkFragmentInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkFragmentInjectorFactoryProvider(DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override // provider.ProviderSource
    public Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.module;
        // A new factory is returned on every call; no instance is cached.
        return new DeepLinkFragmentInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
