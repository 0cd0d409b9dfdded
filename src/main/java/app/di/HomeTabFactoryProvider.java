/*
 * Supplies a new HomeTabInjectorFactory per get(), built from the component and self fields of the
 * held HomeActivitySubcomponent; nothing is cached between calls.
 */
package app.di;

import injection.ProviderSource;

public final class HomeTabFactoryProvider implements ProviderSource<Object> {
    public final HomeActivitySubcomponent homeModule;

    public HomeTabFactoryProvider(HomeActivitySubcomponent homeModule) {
        this.homeModule = homeModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponent homeModule;
        return new HomeTabInjectorFactory((homeModule = this.homeModule).component, homeModule.self);
    }
}
