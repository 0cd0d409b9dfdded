package app.di;

import javax.inject.Provider;

/**
 * Supplies PersonalizedStoreInjectorFactory instances tied to the personalized store subcomponent
 * and its component.
 */
public final class PersonalizedStoreInjectorFactoryProvider implements Provider<Object> {
    public final PersonalizedStoreSubcomponent module;

    public PersonalizedStoreInjectorFactoryProvider(PersonalizedStoreSubcomponent personalizedStoreSubcomponent) {
        this.module = personalizedStoreSubcomponent;
    }

    @Override // Provider
    public final Object get() {
        // Builds a new factory on every call; nothing is cached.
        return new PersonalizedStoreInjectorFactory(this.module.component, this.module.self);
    }
}
