package app.di;

import javax.inject.Provider;

public final class BranchCodeStateProvider implements Provider<Object> {
  public final AccountRegistrationSubcomponent module;

  public BranchCodeStateProvider(AccountRegistrationSubcomponent module) { this.module = module; }

  /**
   * Each call constructs a separate BranchCodeState from the module's parent and self.
   */
  @Override
  public final Object get() {
    AccountRegistrationSubcomponent m = module;
    return new BranchCodeState(m.parent, m.self);
  }
}
