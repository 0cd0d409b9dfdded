/*
 * Supplies a new CardListFragmentFactory on every get() call, built from the card list
 * subcomponent's component and self fields as they stand at that moment.
 */
package app.di;

import provider.ProviderSource;

public final class CardListFragmentFactoryProvider implements ProviderSource<Object> {
  public final CardListActivitySubcomponent cardListActivitySubcomponent;

  public CardListFragmentFactoryProvider(
      CardListActivitySubcomponent cardListActivitySubcomponent) {
    this.cardListActivitySubcomponent = cardListActivitySubcomponent;
  }

  @Override
  public Object get() {
    return new CardListFragmentFactory(cardListActivitySubcomponent.component,
        cardListActivitySubcomponent.self);
  }
}
