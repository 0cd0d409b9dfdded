package app.di;

import javax.inject.Provider;

public final class FavoriteSubcomponentProvider implements Provider<Object> {
  public final WebLoginInjector module;

  public FavoriteSubcomponentProvider(WebLoginInjector module) {
    this.module = module;
  }

  /**
   * Each get() builds a new factory bound to the same components; nothing is cached.
   */
  @Override
  public final Object get() {
    return new FavoriteSubcomponentFactory(module.appComponent, module.self);
  }
}
