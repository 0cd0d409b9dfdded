package app.di;

import javax.inject.Provider;

public final class ActivityBuilderFactoryProvider implements Provider<Object> {
  public final StoreActivitySubcomponent storeActivitySubcomponent;

  public ActivityBuilderFactoryProvider(StoreActivitySubcomponent storeActivitySubcomponent) {
    this.storeActivitySubcomponent = storeActivitySubcomponent;
  }

  /**
   * Each call builds a new factory from the store subcomponent's parent and self fields.
   */
  @Override
  public Object get() {
    return new ActivityBuilderFactory(storeActivitySubcomponent.parent,
        storeActivitySubcomponent.self);
  }
}
