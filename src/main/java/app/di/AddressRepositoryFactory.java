/*
 * Builds a new AddressInjectorFactory on every get call from the component and self fields of a
 * HomeActivitySubcomponent, reading both fields at call time.
 */
package app.di;

import inject.ProviderSource;

public final class AddressRepositoryFactory implements ProviderSource<Object> {
    public final HomeActivitySubcomponent userModule;

    public AddressRepositoryFactory(HomeActivitySubcomponent userModule) {
        this.userModule = userModule;
    }

    @Override
    public Object get() {
        return new AddressInjectorFactory(userModule.component, userModule.self);
    }
}
