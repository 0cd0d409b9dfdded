/*
 * Builds a new WebLoginInjectorFactory on every get call from the web-login injector's
 * appComponent and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginInjectorProvider implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public WebLoginInjectorProvider(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new WebLoginInjectorFactory(module.appComponent, module.self);
  }
}
