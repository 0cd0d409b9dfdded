/*
 * Creates a new StoreFragmentSubcomponentFactory each time get is called. It is built from the
 * parent and self fields of the AccountRegistrationSubcomponent given at construction.
 */
package app.di;

import javax.inject.Provider;

public final class StoreFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent module;

    public StoreFragmentSubcomponentFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.module = accountRegistrationSubcomponent;
    }

    @Override // Provider
    public final Object get() {
        return new StoreFragmentSubcomponentFactory(this.module.parent, this.module.self);
    }
}
