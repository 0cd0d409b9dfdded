/*
 * Each get() call returns a new MyPageInjectorFactory built from the HomeActivitySubcomponent's
 * appComponent and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory19 implements ProviderSource<Object> {
  public final HomeActivitySubcomponent module;

  public Factory19(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new MyPageInjectorFactory(module.appComponent, module.subcomponent);
  }
}
