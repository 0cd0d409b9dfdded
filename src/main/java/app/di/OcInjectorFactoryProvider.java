package app.di;

import javax.inject.Provider;

public final class OcInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent deepLinkComponent;

    public OcInjectorFactoryProvider(DeepLinkActivityComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
    }

    @Override
    public Object get() {
        // Each get() builds a new factory, and self ties it to this deep-link component.
        return new OcInjectorFactory(deepLinkComponent.appComponent, deepLinkComponent.self);
    }
}
