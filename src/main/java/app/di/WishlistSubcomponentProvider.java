/*
 * Implements javax.inject.Provider rather than ProviderSource, returning a new
 * WishlistSubcomponentFactory built from the account-registration subcomponent's parent and self
 * fields on each get.
 */
package app.di;

import javax.inject.Provider;

public final class WishlistSubcomponentProvider implements Provider<Object> {
  public final AccountRegistrationSubcomponent module;

  public WishlistSubcomponentProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new WishlistSubcomponentFactory(module.parent, module.self);
  }
}
