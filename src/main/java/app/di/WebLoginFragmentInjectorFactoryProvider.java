/*
 * Each get call returns a new WebLoginFragmentInjectorFactory from the web-login subcomponent's
 * appComponent and self fields, so nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginFragmentInjectorFactoryProvider
    implements ProviderSource<Object>
{
  public final WebLoginInjector module;

  public WebLoginFragmentInjectorFactoryProvider(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new WebLoginFragmentInjectorFactory(module.appComponent, module.self);
  }
}
