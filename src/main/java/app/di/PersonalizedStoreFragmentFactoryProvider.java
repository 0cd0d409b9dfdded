/*
 * Supplies a new PersonalizedStoreFragmentFactory on every get() call from the personalized store
 * subcomponent's component and self fields read at call time.
 */
package app.di;

import provider.ProviderSource;

public final class PersonalizedStoreFragmentFactoryProvider implements ProviderSource<Object> {
  public final PersonalizedStoreSubcomponent personalizedStore;

  public PersonalizedStoreFragmentFactoryProvider(PersonalizedStoreSubcomponent personalizedStore) {
    this.personalizedStore = personalizedStore;
  }

  @Override
  public Object get() {
    return new PersonalizedStoreFragmentFactory(personalizedStore.component, personalizedStore.self);
  }
}
