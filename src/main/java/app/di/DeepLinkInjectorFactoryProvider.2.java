package app.di;

import javax.inject.Provider;

public final class DeepLinkInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent deepLinkComponent;

    public DeepLinkInjectorFactoryProvider(DeepLinkActivityComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
    }

    @Override
    public Object get() {
        // Each get() builds a new factory, and self ties it to this deep-link component.
        return new DeepLinkInjectorFactory(deepLinkComponent.appComponent, deepLinkComponent.self);
    }
}
