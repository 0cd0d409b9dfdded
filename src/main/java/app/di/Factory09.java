/*
 * Each get() call returns a new CategoryInjectorFactory built from the WebModule's appComponent
 * and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory09 implements ProviderSource<Object> {
  public final WebModule module;

  public Factory09(WebModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new CategoryInjectorFactory(module.appComponent, module.subcomponent);
  }
}
