/*
 * Each call to get() builds a new StartupConsentInjectorFactory from a StartupConsentComponent's
 * component and self fields.
 */
package app.di;

public final class StartupConsentInjectorFactoryProvider implements lp.d_2<Object> {
    public final StartupConsentComponent factory;

    public StartupConsentInjectorFactoryProvider(StartupConsentComponent startupConsentComponent) {
        this.factory = startupConsentComponent;
    }

    @Override
    public final Object get() {
        // The fields are read on each call, and nothing is cached.
        return new StartupConsentInjectorFactory(this.factory.component, this.factory.self);
    }
}
