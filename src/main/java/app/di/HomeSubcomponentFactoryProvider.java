package app.di;

import javax.inject.Provider;

public final class HomeSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public HomeSubcomponentFactoryProvider(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new HomeSubcomponentFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
