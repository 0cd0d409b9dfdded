/*
 * Each get() call returns a new RecentlyViewedInjectorFactory built from the held subcomponent's
 * appComponent and subcomponent fields.
 */
package app.di;

import inject.ProviderSource;

public final class Factory02 implements ProviderSource<Object> {
  public final HomeActivitySubcomponent module;

  public Factory02(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new RecentlyViewedInjectorFactory(module.appComponent, module.subcomponent);
  }
}
