package di;

import app.di.PersonalizedStoreSubcomponent;
import javax.inject.Provider;

public final class PersonalizedStoreScreenInjectorFactoryProvider implements Provider<Object> {
    public final PersonalizedStoreSubcomponent presenterModule;

    public PersonalizedStoreScreenInjectorFactoryProvider(PersonalizedStoreSubcomponent presenterModule) {
        this.presenterModule = presenterModule;
    }

    /**
     * Each call builds a new factory from the subcomponent's component and self fields.
     */
    @Override
    public final Object get() {
        return new PersonalizedStoreScreenInjectorFactory(presenterModule.component, presenterModule.self);
    }
}
