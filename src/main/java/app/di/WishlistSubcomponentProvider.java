package app.di;

import provider.ProviderSource;

public final class WishlistSubcomponentProvider implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent module;

  public WishlistSubcomponentProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  /**
   * Each get() builds a new factory from the parent and self components; nothing is cached.
   */
  @Override
  public final Object get() {
    return new WishlistSubcomponentFactory(module.parent, module.self);
  }
}
