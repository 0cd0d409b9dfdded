package app.di;

import javax.inject.Provider;

public final class ActivityBuilderFactoryProvider implements Provider<Object> {
  public final CardListActivitySubcomponent dependency;

  public ActivityBuilderFactoryProvider(CardListActivitySubcomponent dependency) { this.dependency = dependency; }

  @Override
  public final Object get() {
    CardListActivitySubcomponent d = dependency;
    return new ActivityBuilderFactory(d.component, d.self);
  }
}
