package app.di;

import javax.inject.Provider;

public final class HomeChildInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponent module;

    public HomeChildInjectorFactoryProvider(HomeActivitySubcomponent module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Object get() {
        HomeActivitySubcomponent homeActivitySubcomponent = this.module;
        // Each call builds a new child factory from the home subcomponent's component and self.
        return new HomeChildInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
    }
}
