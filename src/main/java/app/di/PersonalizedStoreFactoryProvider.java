package app.di;

import injection.ProviderSource;

public final class PersonalizedStoreFactoryProvider implements ProviderSource<Object> {
    public final PersonalizedStoreSubcomponent catalogModule;

    public PersonalizedStoreFactoryProvider(PersonalizedStoreSubcomponent catalogModule) {
        this.catalogModule = catalogModule;
    }

    /**
     * Reads the subcomponent once, then passes its component and self to a new factory. Nothing is
     * reused between calls.
     */
    @Override
    public final Object get() {
        PersonalizedStoreSubcomponent catalogModule;
        return new PersonalizedStoreInjectorFactory((catalogModule = this.catalogModule).component, catalogModule.self);
    }
}
