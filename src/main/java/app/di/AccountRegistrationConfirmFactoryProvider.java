/*
 * Supplies a new AccountRegistrationConfirmFactory on every get() call, built from the
 * subcomponent's parent and self fields as they stand at that moment.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationConfirmFactoryProvider implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent parent;

  public AccountRegistrationConfirmFactoryProvider(AccountRegistrationSubcomponent parent) {
    this.parent = parent;
  }

  @Override
  public Object get() {
    return new AccountRegistrationConfirmFactory(parent.parent, parent.self);
  }
}
