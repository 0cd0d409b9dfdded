/*
 * Each get call yields a new StartupConsentFragmentInjectorFactory built from the
 * StartupConsentComponent's component and self fields; no result is cached.
 */
package app.di;

public final class ProviderFactoryC0 implements lp.d_2<Object> {
    public final StartupConsentComponent startupConsentComponent;

    @Override
    public final Object get() {
        return new StartupConsentFragmentInjectorFactory(this.startupConsentComponent.component, this.startupConsentComponent.self);
    }

    public ProviderFactoryC0(StartupConsentComponent startupConsentComponent) {
        this.startupConsentComponent = startupConsentComponent;
    }
}
