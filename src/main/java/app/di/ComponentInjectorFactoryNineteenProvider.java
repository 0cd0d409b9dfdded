package app.di;

import javax.inject.Provider;

public final class ComponentInjectorFactoryNineteenProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent component;

    public ComponentInjectorFactoryNineteenProvider(AccountRegistrationSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.component;
        // Each call builds a new factory that is handed both the parent component and this
        // subcomponent.
        return new ComponentInjectorFactoryNineteen(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
