/*
 * Supplies a freshly constructed PersonalizedStoreInjectorFactory on each get(), built from the
 * component and self fields of the held PersonalizedStoreSubcomponent, so every caller gets its
 * own factory.
 */
package app.di;

import javax.inject.Provider;

public final class PersonalizedStoreFactoryProvider implements Provider<Object> {
    public final PersonalizedStoreSubcomponent catalogModule;

    public PersonalizedStoreFactoryProvider(PersonalizedStoreSubcomponent catalogModule) {
        this.catalogModule = catalogModule;
    }

    @Override
    public final Object get() {
        PersonalizedStoreSubcomponent catalogModule;
        return new PersonalizedStoreInjectorFactory((catalogModule = this.catalogModule).component, catalogModule.self);
    }
}
