/*
 * Supplies a new ActivityBuilderFactory on every get() call from the store activity subcomponent's
 * parent and self fields; nothing is cached, so two calls yield two distinct factories.
 */
package app.di;

import provider.ProviderSource;

public final class ActivityBuilderFactoryProvider implements ProviderSource<Object> {
  public final StoreActivitySubcomponent storeActivitySubcomponent;

  public ActivityBuilderFactoryProvider(StoreActivitySubcomponent storeActivitySubcomponent) {
    this.storeActivitySubcomponent = storeActivitySubcomponent;
  }

  @Override
  public Object get() {
    return new ActivityBuilderFactory(storeActivitySubcomponent.parent,
        storeActivitySubcomponent.self);
  }
}
