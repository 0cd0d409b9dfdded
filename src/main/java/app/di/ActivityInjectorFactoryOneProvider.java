/*
 * Supplies a new ActivityInjectorFactoryOne on each get call, passing the self field of the held
 * AppComponent, so nothing is cached between calls.
 */
package app.di;

import provider.ProviderSource;

public final class ActivityInjectorFactoryOneProvider
    implements ProviderSource<Object>
{
  public final AppComponent component;

  public ActivityInjectorFactoryOneProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ActivityInjectorFactoryOne(component.self);
  }
}
