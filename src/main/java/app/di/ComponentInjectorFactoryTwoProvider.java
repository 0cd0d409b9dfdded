/*
 * Hands out a new ComponentInjectorFactoryTwo on each get call. It is built from the parent and
 * self fields of the AccountRegistrationSubcomponent supplied at construction.
 */
package app.di;

import provider.ProviderSource;

public final class ComponentInjectorFactoryTwoProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent module;

    public ComponentInjectorFactoryTwoProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.module = accountRegistrationSubcomponent;
    }

    @Override // ProviderSource
    public final Object get() {
        return new ComponentInjectorFactoryTwo(this.module.parent, this.module.self);
    }
}
