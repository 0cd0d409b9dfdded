/*
 * Supplies a new AccountRegistrationFormFactory on every get() call, built from the subcomponent's
 * parent and self fields as they stand at that moment.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationFormFactoryProvider implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent parent;

  public AccountRegistrationFormFactoryProvider(AccountRegistrationSubcomponent parent) {
    this.parent = parent;
  }

  @Override
  public Object get() {
    return new AccountRegistrationFormFactory(parent.parent, parent.self);
  }
}
