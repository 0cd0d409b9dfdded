package app.di;

import javax.inject.Provider;

/**
 * Each get builds a new DeepLinkScreenInjectorFactory bound to the module's app component and
 * self.
 */
public final class DeepLinkScreenInjectorFactoryProvider implements Provider<Object>
{
    public final DeepLinkActivityComponent module;

    public DeepLinkScreenInjectorFactoryProvider(final DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final DeepLinkActivityComponent module = this.module;
        return new DeepLinkScreenInjectorFactory(module.appComponent, module.self);
    }
}
