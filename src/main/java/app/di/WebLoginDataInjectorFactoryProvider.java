/*
 * Each get call returns a new WebLoginDataInjectorFactory from the web-login subcomponent's
 * appComponent and self fields, so nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginDataInjectorFactoryProvider
    implements ProviderSource<Object>
{
  public final WebLoginInjector module;

  public WebLoginDataInjectorFactoryProvider(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new WebLoginDataInjectorFactory(module.appComponent, module.self);
  }
}
