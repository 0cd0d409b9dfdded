package app.di;

import javax.inject.Provider;

public final class AddressRepositoryFactory implements Provider<Object> {
    public final HomeActivitySubcomponent userModule;

    public AddressRepositoryFactory(HomeActivitySubcomponent userModule) {
        this.userModule = userModule;
    }

    @Override
    public Object get() {
        // Each get() creates a new AddressInjectorFactory from the home subcomponent's component
        // and self.
        return new AddressInjectorFactory(userModule.component, userModule.self);
    }
}
