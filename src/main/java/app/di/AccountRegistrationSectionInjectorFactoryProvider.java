/*
 * Each get call reads the subcomponent's component and self fields and wraps them in a new
 * AccountRegistrationSectionInjectorFactory; no instance is cached, so every call returns a
 * distinct factory.
 */
package app.di;

import lp.d_2;

public final class AccountRegistrationSectionInjectorFactoryProvider implements d_2<Object>
{
    public final AccountRegistrationSubcomponent module;

    public AccountRegistrationSectionInjectorFactoryProvider(final AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final AccountRegistrationSubcomponent module = this.module;
        return new AccountRegistrationSectionInjectorFactory(module.component, module.self);
    }
}
