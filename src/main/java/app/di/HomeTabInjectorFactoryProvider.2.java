/*
 * Each get call returns a new HomeTabInjectorFactory built from the component and self fields of
 * the held HomeActivitySubcomponent.
 */
package app.di;

import provider.ProviderSource;

public final class HomeTabInjectorFactoryProvider implements ProviderSource<Object> {
    public final HomeActivitySubcomponent networkModule;

    public HomeTabInjectorFactoryProvider(HomeActivitySubcomponent networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new HomeTabInjectorFactory(networkModule.component, networkModule.self);
    }
}
