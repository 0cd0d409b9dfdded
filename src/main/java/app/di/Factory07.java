/*
 * Each get() call returns a new MembersInjectorFactory11, passing the WebModule's appComponent and
 * subcomponent fields to its constructor.
 */
package app.di;

import inject.ProviderSource;

public final class Factory07 implements ProviderSource<Object> {
  public final WebModule module;

  public Factory07(WebModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new MembersInjectorFactory11(module.appComponent, module.subcomponent);
  }
}
