/*
 * Each get() returns a new PersonalizedStoreInjectorFactory, built from the component and self
 * fields of the PersonalizedStoreSubcomponent supplied at construction; no result is cached.
 */
package app.di;

import provider.ProviderSource;

public final class PersonalizedStoreInjectorFactoryProvider implements ProviderSource<Object> {
    public final PersonalizedStoreSubcomponent storeModule;

    public PersonalizedStoreInjectorFactoryProvider(PersonalizedStoreSubcomponent storeModule) {
        this.storeModule = storeModule;
    }

    @Override
    public final Object get() {
        return new PersonalizedStoreInjectorFactory(this.storeModule.component, this.storeModule.self);
    }
}
