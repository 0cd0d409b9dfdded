package app.di;

import javax.inject.Provider;

public final class CardListChildInjectorFactoryProvider implements Provider<Object> {
    public final CardListActivitySubcomponent component;

    public CardListChildInjectorFactoryProvider(CardListActivitySubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CardListActivitySubcomponent cardListActivitySubcomponent = this.component;
        // Each call builds a new child factory from the card list subcomponent's component and
        // self reference.
        return new CardListChildInjectorFactory(cardListActivitySubcomponent.component, cardListActivitySubcomponent.self);
    }
}
