package app.di;

import javax.inject.Provider;

/**
 * Each get builds a new DeepLinkPageInjectorFactory bound to the module's app component and self.
 */
public final class DeepLinkPageInjectorFactoryProvider implements Provider<Object>
{
    public final DeepLinkActivityComponent module;

    public DeepLinkPageInjectorFactoryProvider(final DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final DeepLinkActivityComponent module = this.module;
        return new DeepLinkPageInjectorFactory(module.appComponent, module.self);
    }
}
