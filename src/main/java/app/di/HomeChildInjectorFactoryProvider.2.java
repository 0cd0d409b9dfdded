/*
 * Supplies a new HomeChildInjectorFactory for each get() call, built from the component and self
 * references of the HomeActivitySubcomponent passed in at construction; no factory is reused.
 */
package app.di;

import provider.ProviderSource;

public final class HomeChildInjectorFactoryProvider implements ProviderSource<Object> {
    public final HomeActivitySubcomponent module;

    public HomeChildInjectorFactoryProvider(HomeActivitySubcomponent module) {
        this.module = module;
    }

    @Override // provider.ProviderSource
    public Object get() {
        HomeActivitySubcomponent homeActivitySubcomponent = this.module;
        return new HomeChildInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
    }
}
