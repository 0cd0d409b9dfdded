/*
 * Each get() builds a new HomeSubcomponentFactory from the component and self fields of the
 * HomeActivitySubcomponent given at construction; nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class HomeSubcomponentFactoryProvider implements ProviderSource<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public HomeSubcomponentFactoryProvider(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new HomeSubcomponentFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
