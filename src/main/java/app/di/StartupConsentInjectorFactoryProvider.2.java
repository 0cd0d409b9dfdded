package app.di;

import javax.inject.Provider;

/**
 * Each get builds a new StartupConsentInjectorFactory bound to the module's component and self.
 */
public final class StartupConsentInjectorFactoryProvider implements Provider<Object>
{
    public final StartupConsentComponent module;

    public StartupConsentInjectorFactoryProvider(final StartupConsentComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final StartupConsentComponent module = this.module;
        return new StartupConsentInjectorFactory(module.component, module.self);
    }
}
