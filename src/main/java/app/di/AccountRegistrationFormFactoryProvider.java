package app.di;

import javax.inject.Provider;

public final class AccountRegistrationFormFactoryProvider implements Provider<Object> {
  public final AccountRegistrationSubcomponent parent;

  public AccountRegistrationFormFactoryProvider(AccountRegistrationSubcomponent parent) {
    this.parent = parent;
  }

  /**
   * Each call makes a new factory from the subcomponent's parent and self fields.
   */
  @Override
  public Object get() {
    return new AccountRegistrationFormFactory(parent.parent, parent.self);
  }
}
