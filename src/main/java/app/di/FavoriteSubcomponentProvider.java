/*
 * Every get call returns a new FavoriteSubcomponentFactory built from the web-login injector's
 * appComponent and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class FavoriteSubcomponentProvider implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public FavoriteSubcomponentProvider(WebLoginInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new FavoriteSubcomponentFactory(module.appComponent, module.self);
  }
}
