/*
 * Implements javax.inject.Provider by returning a new PersonalizedStoreInjectorFactory per get(),
 * built from the component and self fields of the stored PersonalizedStoreSubcomponent.
 */
package app.di;

import javax.inject.Provider;

public final class PersonalizedStoreInjectorFactoryProvider implements Provider<Object> {
    public final PersonalizedStoreSubcomponent source;

    public PersonalizedStoreInjectorFactoryProvider(PersonalizedStoreSubcomponent personalizedStoreSubcomponent) {
        this.source = personalizedStoreSubcomponent;
    }

    /**
     * No caching; the subcomponent's fields are read on each call.
     */
    @Override
    public final Object get() {
        PersonalizedStoreSubcomponent personalizedStoreSubcomponent = this.source;
        return new PersonalizedStoreInjectorFactory(personalizedStoreSubcomponent.component, personalizedStoreSubcomponent.self);
    }
}
