/*
 * Produces a new DeepLinkInjectorFactory on each get(), built from the deep-link component's app
 * component and its self reference.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent deepLinkComponent;

    public DeepLinkInjectorFactoryProvider(DeepLinkActivityComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
    }

    @Override
    public Object get() {
        return new DeepLinkInjectorFactory(deepLinkComponent.appComponent, deepLinkComponent.self);
    }
}
