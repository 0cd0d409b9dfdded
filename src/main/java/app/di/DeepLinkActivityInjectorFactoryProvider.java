package app.di;

import di.DeepLinkActivityInjectorFactory;
import javax.inject.Provider;

/**
 * Supplies DeepLinkActivityInjectorFactory instances tied to the deep-link activity component.
 */
public final class DeepLinkActivityInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityComponent module;

    public DeepLinkActivityInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.module = deepLinkActivityComponent;
    }

    @Override // Provider
    public final Object get() {
        // Builds a new factory on every call; nothing is cached.
        return new DeepLinkActivityInjectorFactory(this.module.appComponent, this.module.self);
    }
}
