/*
 * Implements javax.inject.Provider, returning a new ModuleFactory on each get() built from the
 * held HomeActivitySubcomponent's component and self fields.
 */
package app.di;

import javax.inject.Provider;

public final class ModuleFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponent component;

  public ModuleFactoryProvider(HomeActivitySubcomponent component) { this.component = component; }

  @Override
  public final Object get() {
    HomeActivitySubcomponent c = component;
    return new ModuleFactory(c.component, c.self);
  }
}
