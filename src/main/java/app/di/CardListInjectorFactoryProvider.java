/*
 * Returns a new CardListInjectorFactory on each get(), built from the component and self fields of
 * the CardListActivitySubcomponent held by this provider.
 */
package app.di;

import provider.ProviderSource;

public final class CardListInjectorFactoryProvider implements ProviderSource<Object> {
    public final CardListActivitySubcomponent source;

    public CardListInjectorFactoryProvider(CardListActivitySubcomponent cardListActivitySubcomponent) {
        this.source = cardListActivitySubcomponent;
    }

    /**
     * Fields are read at call time; no instance is cached.
     */
    @Override
    public final Object get() {
        CardListActivitySubcomponent cardListActivitySubcomponent = this.source;
        return new CardListInjectorFactory(cardListActivitySubcomponent.component, cardListActivitySubcomponent.self);
    }
}
