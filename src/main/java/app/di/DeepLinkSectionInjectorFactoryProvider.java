package app.di;

import javax.inject.Provider;

/**
 * Each get builds a new DeepLinkSectionInjectorFactory bound to the module's app component and
 * self.
 */
public final class DeepLinkSectionInjectorFactoryProvider implements Provider<Object>
{
    public final DeepLinkActivityComponent module;

    public DeepLinkSectionInjectorFactoryProvider(final DeepLinkActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final DeepLinkActivityComponent module = this.module;
        return new DeepLinkSectionInjectorFactory(module.appComponent, module.self);
    }
}
