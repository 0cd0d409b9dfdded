/*
 * Creates a new PersonalizedStoreInjectorFactory on every get call. It receives the component and
 * self fields of the PersonalizedStoreSubcomponent held since construction.
 */
package app.di;

import provider.ProviderSource;

public final class PersonalizedStoreInjectorFactoryProvider implements ProviderSource<Object> {
    public final PersonalizedStoreSubcomponent module;

    public PersonalizedStoreInjectorFactoryProvider(PersonalizedStoreSubcomponent personalizedStoreSubcomponent) {
        this.module = personalizedStoreSubcomponent;
    }

    @Override // ProviderSource
    public final Object get() {
        return new PersonalizedStoreInjectorFactory(this.module.component, this.module.self);
    }
}
