/*
 * Provides CardListChildInjectorFactory objects tied to one CardListActivitySubcomponent, which is
 * stored at construction and read on every get().
 */
package app.di;

import provider.ProviderSource;

public final class CardListChildInjectorFactoryProvider implements ProviderSource<Object> {
    public final CardListActivitySubcomponent component;

    public CardListChildInjectorFactoryProvider(CardListActivitySubcomponent component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        CardListActivitySubcomponent cardListActivitySubcomponent = this.component;
        // The subcomponent's component and self fields become the new factory's two constructor
        // arguments.
        return new CardListChildInjectorFactory(cardListActivitySubcomponent.component, cardListActivitySubcomponent.self);
    }
}
