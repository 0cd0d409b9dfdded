/*
 * Each get call builds a new StartupConsentInjectorFactory from the consent component's component
 * and self fields; no factory is cached.
 */
package app.di;

import lp.d_2;

public final class StartupConsentInjectorFactoryProvider implements d_2<Object>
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
