package app.di;

import javax.inject.Provider;

public final class PersonalizedStoreInjectorFactoryProvider implements Provider<Object> {
    public final PersonalizedStoreSubcomponent moduleHolder;

    public PersonalizedStoreInjectorFactoryProvider(PersonalizedStoreSubcomponent moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    @Override
    public Object get() {
        // Each call builds a new factory from the holder's component and self reference, so no
        // instance is reused.
        return new PersonalizedStoreInjectorFactory(moduleHolder.component, moduleHolder.self);
    }
}
