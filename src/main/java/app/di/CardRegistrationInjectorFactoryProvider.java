/*
 * Each get call returns a new CardRegistrationInjectorFactory built only from the held
 * AppComponent's self field, with no activity subcomponent in the chain.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class CardRegistrationInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CardRegistrationInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CardRegistrationInjectorFactory(component.self);
    }
}
