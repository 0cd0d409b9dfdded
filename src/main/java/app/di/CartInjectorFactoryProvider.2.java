package app.di;

import javax.inject.Provider;

public final class CartInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponent module;

    public CartInjectorFactoryProvider(HomeActivitySubcomponent module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Object get() {
        HomeActivitySubcomponent homeActivitySubcomponent = this.module;
        // Each call builds a new cart factory from the home subcomponent's component and self.
        return new CartInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
    }
}
