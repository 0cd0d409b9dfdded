/*
 * Implements javax.inject.Provider so that every get call returns a fresh
 * AddressSubcomponentBuilderFactory, built from the held HomeActivitySubcomponent's component and
 * self fields.
 */
package app.di;

import javax.inject.Provider;

public final class AddressSubcomponentBuilderFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponent networkModule;

    public AddressSubcomponentBuilderFactoryProvider(HomeActivitySubcomponent networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new AddressSubcomponentBuilderFactory(networkModule.component, networkModule.self);
    }
}
