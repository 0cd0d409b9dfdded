/*
 * Builds DeepLinkNestedInjectorFactory objects on request, each wired to the appComponent and self
 * references of the held DeepLinkActivityComponent.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkNestedInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkNestedInjectorFactoryProvider(DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override // provider.ProviderSource
    public Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.module;
        // Two get() calls give two separate factories over the same component.
        return new DeepLinkNestedInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
