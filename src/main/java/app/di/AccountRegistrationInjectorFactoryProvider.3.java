/*
 * Each get call builds a new AccountRegistrationInjectorFactory from the component and self fields
 * of the AccountRegistrationSubcomponent passed to the constructor, with nothing cached.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent dataModule;

    public AccountRegistrationInjectorFactoryProvider(AccountRegistrationSubcomponent dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public final Object get() {
        return new AccountRegistrationInjectorFactory(dataModule.component, dataModule.self);
    }
}
