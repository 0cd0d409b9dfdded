/*
 * Supplies a new AccountRegistrationCompleteFactory on every get() call, built from the
 * subcomponent's parent and self fields as they stand at that moment.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationCompleteFactoryProvider implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent parent;

  public AccountRegistrationCompleteFactoryProvider(AccountRegistrationSubcomponent parent) {
    this.parent = parent;
  }

  @Override
  public Object get() {
    return new AccountRegistrationCompleteFactory(parent.parent, parent.self);
  }
}
