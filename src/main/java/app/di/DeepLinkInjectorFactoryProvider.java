/*
 * Returns a new DeepLinkInjectorFactory on every get(), built from the appComponent and self
 * fields of the stored DeepLinkActivityComponent.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent source;

    public DeepLinkInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.source = deepLinkActivityComponent;
    }

    /**
     * No factory is cached; the source fields are read on each call.
     */
    @Override
    public final Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.source;
        return new DeepLinkInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
