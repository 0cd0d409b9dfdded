package app.di;

import javax.inject.Provider;

public final class PersonalizedStoreInjectorFactoryProvider implements Provider<Object> {
    public final PersonalizedStoreSubcomponent storeModule;

    public PersonalizedStoreInjectorFactoryProvider(PersonalizedStoreSubcomponent storeModule) {
        this.storeModule = storeModule;
    }

    @Override
    public final Object get() {
        return new PersonalizedStoreInjectorFactory(this.storeModule.component, this.storeModule.self);
    }
}
