/*
 * Each get call returns a new PersonalizedStoreInjectorFactory built from the holder's component
 * and self fields, so two calls never return the same factory.
 */
package app.di;

import provider.ProviderSource;

public final class PersonalizedStoreInjectorFactoryProvider implements ProviderSource<Object> {
    public final PersonalizedStoreSubcomponent moduleHolder;

    public PersonalizedStoreInjectorFactoryProvider(PersonalizedStoreSubcomponent moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    @Override
    public Object get() {
        return new PersonalizedStoreInjectorFactory(moduleHolder.component, moduleHolder.self);
    }
}
