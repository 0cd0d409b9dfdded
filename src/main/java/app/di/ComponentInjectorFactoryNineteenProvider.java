/*
 * Provides ComponentInjectorFactoryNineteen instances bound to one
 * AccountRegistrationSubcomponent, passing its parent and self references on each get() call.
 */
package app.di;

import provider.ProviderSource;

public final class ComponentInjectorFactoryNineteenProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent component;

    public ComponentInjectorFactoryNineteenProvider(AccountRegistrationSubcomponent component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.component;
        // Each call constructs a new factory, and the subcomponent's fields are read at that
        // moment.
        return new ComponentInjectorFactoryNineteen(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
