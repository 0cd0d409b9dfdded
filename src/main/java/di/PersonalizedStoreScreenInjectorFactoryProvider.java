/*
 * Every get call returns a new PersonalizedStoreScreenInjectorFactory built from the
 * PersonalizedStoreSubcomponent's component and self fields, read at call time rather than at
 * construction.
 */
package di;

import inject.ProviderSource;

public final class PersonalizedStoreScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final PersonalizedStoreSubcomponent presenterModule;

    public PersonalizedStoreScreenInjectorFactoryProvider(PersonalizedStoreSubcomponent presenterModule) {
        this.presenterModule = presenterModule;
    }

    @Override
    public final Object get() {
        return new PersonalizedStoreScreenInjectorFactory(presenterModule.component, presenterModule.self);
    }
}
