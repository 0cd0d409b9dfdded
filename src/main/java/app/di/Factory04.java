/*
 * Each get() call returns a new HomeFragmentInjectorFactory built from the WebLoginInjector's
 * appComponent and subcomponent fields.
 */
package app.di;

import inject.ProviderSource;

public final class Factory04 implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public Factory04(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new HomeFragmentInjectorFactory(module.appComponent, module.subcomponent);
  }
}
