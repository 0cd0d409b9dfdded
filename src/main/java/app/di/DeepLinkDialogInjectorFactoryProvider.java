/*
 * Each get() builds a new DeepLinkDialogInjectorFactory from the appComponent and self fields of
 * the DeepLinkActivityComponent passed to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkDialogInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent source;

    public DeepLinkDialogInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.source = deepLinkActivityComponent;
    }

    /**
     * The component's fields are read at call time, and two calls return two distinct factories.
     */
    @Override
    public final Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.source;
        return new DeepLinkDialogInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
