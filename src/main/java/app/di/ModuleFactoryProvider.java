package app.di;

import di.ProviderSource;

public final class ModuleFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent component;

  public ModuleFactoryProvider(HomeActivitySubcomponent component) { this.component = component; }

  /**
   * Each call builds a new ModuleFactory; no instance is shared between calls.
   */
  @Override
  public final Object get() {
    HomeActivitySubcomponent c = component;
    return new ModuleFactory(c.component, c.self);
  }
}
