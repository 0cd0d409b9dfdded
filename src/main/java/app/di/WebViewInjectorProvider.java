/*
 * Supplies a new WebViewInjectorFactory on each get call, built from the web-login injector's
 * appComponent and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class WebViewInjectorProvider implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public WebViewInjectorProvider(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new WebViewInjectorFactory(module.appComponent, module.self);
  }
}
