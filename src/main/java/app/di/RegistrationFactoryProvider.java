/*
 * Each get() constructs a new RegistrationInjectorFactory from the parent and self fields of the
 * held AccountRegistrationSubcomponent; the provider keeps no other state and caches nothing.
 */
package app.di;

import injection.ProviderSource;

public final class RegistrationFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent networkModule;

    public RegistrationFactoryProvider(AccountRegistrationSubcomponent networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        AccountRegistrationSubcomponent networkModule;
        return new RegistrationInjectorFactory((networkModule = this.networkModule).parent, networkModule.self);
    }
}
