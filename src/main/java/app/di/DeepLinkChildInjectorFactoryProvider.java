/*
 * Supplies DeepLinkChildInjectorFactory objects for one DeepLinkActivityComponent, using its
 * appComponent and self references.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkChildInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkChildInjectorFactoryProvider(DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override // provider.ProviderSource
    public Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.module;
        // Every get() allocates a new factory, and the references are read at call time.
        return new DeepLinkChildInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
