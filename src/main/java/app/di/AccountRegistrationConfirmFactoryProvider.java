package app.di;

import javax.inject.Provider;

public final class AccountRegistrationConfirmFactoryProvider implements Provider<Object> {
  public final AccountRegistrationSubcomponent parent;

  public AccountRegistrationConfirmFactoryProvider(AccountRegistrationSubcomponent parent) {
    this.parent = parent;
  }

  /**
   * Each call makes a new factory from the subcomponent's parent and self fields.
   */
  @Override
  public Object get() {
    return new AccountRegistrationConfirmFactory(parent.parent, parent.self);
  }
}
