/*
 * Supplies a new BranchCodeState on every get() call, built from the parent and self fields of the
 * held AccountRegistrationSubcomponent.
 */
package app.di;

import di.ProviderSource;

public final class BranchCodeStateProvider implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent module;

  public BranchCodeStateProvider(AccountRegistrationSubcomponent module) { this.module = module; }

  @Override
  public final Object get() {
    AccountRegistrationSubcomponent m = module;
    return new BranchCodeState(m.parent, m.self);
  }
}
