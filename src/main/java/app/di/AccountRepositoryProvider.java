/*
 * Supplies a new AccountRepository on every get() call, built from the parent and self fields of
 * the held AccountRegistrationSubcomponent.
 */
package app.di;

import di.ProviderSource;

public final class AccountRepositoryProvider implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent module;

  public AccountRepositoryProvider(AccountRegistrationSubcomponent module) { this.module = module; }

  @Override
  public final Object get() {
    AccountRegistrationSubcomponent m = module;
    return new AccountRepository(m.parent, m.self);
  }
}
