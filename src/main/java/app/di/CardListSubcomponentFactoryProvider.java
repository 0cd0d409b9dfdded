/*
 * Each get call returns a new CardListSubcomponentFactory built from the app component's self
 * field, typed as Object.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class CardListSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CardListSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CardListSubcomponentFactory(component.self);
    }
}
