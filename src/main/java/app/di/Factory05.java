/*
 * Each get() call returns a new SearchFragmentInjectorFactory built from the WebLoginInjector's
 * appComponent and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory05 implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public Factory05(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new SearchFragmentInjectorFactory(module.appComponent, module.subcomponent);
  }
}
