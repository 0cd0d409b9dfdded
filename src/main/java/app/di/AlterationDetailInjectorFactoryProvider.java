/*
 * Creates a fresh AlterationDetailInjectorFactory per get() call, passing it the appComponent and
 * self fields of the DeepLinkActivityComponent stored at construction.
 */
package app.di;

import provider.ProviderSource;

public final class AlterationDetailInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent source;

    public AlterationDetailInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.source = deepLinkActivityComponent;
    }

    /**
     * The component's fields are read on each call rather than copied in the constructor.
     */
    @Override
    public final Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.source;
        return new AlterationDetailInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
