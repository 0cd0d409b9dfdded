/*
 * Supplies a new ActivityBuilderFactory on each get() call, built from the component and self
 * fields of the held CardListActivitySubcomponent at call time.
 */
package app.di;

import di.ProviderSource;

public final class ActivityBuilderFactoryProvider implements ProviderSource<Object> {
  public final CardListActivitySubcomponent dependency;

  public ActivityBuilderFactoryProvider(CardListActivitySubcomponent dependency) { this.dependency = dependency; }

  @Override
  public final Object get() {
    CardListActivitySubcomponent d = dependency;
    return new ActivityBuilderFactory(d.component, d.self);
  }
}
