/*
 * Supplies a new RegistrationFormInjectorFactory on every get(), built like
 * RegistrationFactoryProvider's result from the parent and self fields of the held
 * AccountRegistrationSubcomponent.
 */
package app.di;

import injection.ProviderSource;

public final class RegistrationFormFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent networkModule;

    public RegistrationFormFactoryProvider(AccountRegistrationSubcomponent networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        AccountRegistrationSubcomponent networkModule;
        return new RegistrationFormInjectorFactory((networkModule = this.networkModule).parent, networkModule.self);
    }
}
