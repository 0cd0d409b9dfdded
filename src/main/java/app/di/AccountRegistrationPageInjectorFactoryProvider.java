/*
 * Each get call returns a new AccountRegistrationPageInjectorFactory built from the subcomponent's
 * component and self fields, so callers never share a factory between calls.
 */
package app.di;

import lp.d_2;

public final class AccountRegistrationPageInjectorFactoryProvider implements d_2<Object>
{
    public final AccountRegistrationSubcomponent module;

    public AccountRegistrationPageInjectorFactoryProvider(final AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final AccountRegistrationSubcomponent module = this.module;
        return new AccountRegistrationPageInjectorFactory(module.component, module.self);
    }
}
