package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class ActivityInjectorFactoryOneProvider
    implements Provider<Object>
{
  public final AppComponent component;

  public ActivityInjectorFactoryOneProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Only the component's self reference is passed on, and a new factory is made on each call.
   */
  @Override
  public Object get() {
    return new ActivityInjectorFactoryOne(component.self);
  }
}
