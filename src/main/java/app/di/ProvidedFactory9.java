/*
 * Provider whose get builds a new MainActivityChildInjectorFactory on every call from the held
 * component's appComponent and moduleHolder fields.
 */
package app.di;

import inject.ProviderSource;

public final class ProvidedFactory9 implements ProviderSource<Object> {
  public final MainActivityComponent component;

  public ProvidedFactory9(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MainActivityChildInjectorFactory(component.appComponent, component.moduleHolder);
  }
}
