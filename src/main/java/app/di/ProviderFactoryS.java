/*
 * A javax.inject Provider that returns a new StoreLocatorInjectorFactory on each get, built from
 * the HomeActivitySubcomponent's component and self fields.
 */
package app.di;

public final class ProviderFactoryS implements javax.inject.Provider<Object> {
    public final HomeActivitySubcomponent analyticsModule;

    @Override
    public final Object get() {
        return new StoreLocatorInjectorFactory(this.analyticsModule.component, this.analyticsModule.self);
    }

    public ProviderFactoryS(HomeActivitySubcomponent analyticsModule) {
        this.analyticsModule = analyticsModule;
    }
}
