/*
 * Each get() call returns a new ProfileInjectorFactory built from the WebModule's appComponent and
 * subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory10 implements ProviderSource<Object> {
  public final WebModule module;

  public Factory10(WebModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new ProfileInjectorFactory(module.appComponent, module.subcomponent);
  }
}
