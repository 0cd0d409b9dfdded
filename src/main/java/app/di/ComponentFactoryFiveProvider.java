/*
 * Produces a new ComponentInjectorFactoryFive on each get(), wired with the parent and self fields
 * of the held AccountRegistrationSubcomponent, so no factory instance is reused.
 */
package app.di;

import injection.ProviderSource;

public final class ComponentFactoryFiveProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent networkModule;

    public ComponentFactoryFiveProvider(AccountRegistrationSubcomponent networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        AccountRegistrationSubcomponent networkModule;
        return new ComponentInjectorFactoryFive((networkModule = this.networkModule).parent, networkModule.self);
    }
}
