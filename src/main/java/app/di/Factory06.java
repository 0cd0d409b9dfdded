/*
 * Each get() call returns a new WebViewInjectorFactory built from the WebLoginInjector's
 * appComponent and subcomponent fields.
 */
package app.di;

import inject.ProviderSource;

public final class Factory06 implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public Factory06(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new WebViewInjectorFactory(module.appComponent, module.subcomponent);
  }
}
