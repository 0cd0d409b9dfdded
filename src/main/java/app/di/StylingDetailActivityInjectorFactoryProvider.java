/*
 * Implements javax.inject.Provider, returning a new StylingDetailActivityInjectorFactory per get()
 * call, built from the self field of the held AppComponent.
 */
package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class StylingDetailActivityInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public StylingDetailActivityInjectorFactoryProvider(AppComponent component) { this.component = component; }

  @Override
  public final Object get() {
    return new StylingDetailActivityInjectorFactory(component.self);
  }
}
