/*
 * Each get() call returns a new AccountInjectorFactory built from the HomeActivitySubcomponent's
 * appComponent and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory18 implements ProviderSource<Object> {
  public final HomeActivitySubcomponent module;

  public Factory18(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new AccountInjectorFactory(module.appComponent, module.subcomponent);
  }
}
