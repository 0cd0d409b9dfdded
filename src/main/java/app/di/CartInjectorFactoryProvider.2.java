/*
 * Supplies a new CartInjectorFactory on each get(), built from the component and self references
 * of the HomeActivitySubcomponent held since construction; nothing is cached between calls.
 */
package app.di;

import provider.ProviderSource;

public final class CartInjectorFactoryProvider implements ProviderSource<Object> {
    public final HomeActivitySubcomponent module;

    public CartInjectorFactoryProvider(HomeActivitySubcomponent module) {
        this.module = module;
    }

    @Override // provider.ProviderSource
    public Object get() {
        HomeActivitySubcomponent homeActivitySubcomponent = this.module;
        return new CartInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
    }
}
