/*
 * create checks that it received a non-null VelmeNiaFragment, then returns a new
 * AccountRegistrationSheetInjector bound to the stored app component and account registration
 * subcomponent. The fragment is not passed to the constructor and reaches the injector only
 * through its inject call.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import dagger.android.AndroidInjector;
import velmenia.VelmeNiaFragment;

/**
 * Factory for VelmeNiaFragment under the account registration activity.
 */
public final class AccountRegistrationVelmeNiaInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final AccountRegistrationSubcomponent accountRegistrationSubcomponent;

  public AccountRegistrationVelmeNiaInjectorFactory(
      AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
    this.appComponent = appComponent;
    this.accountRegistrationSubcomponent = accountRegistrationSubcomponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A null argument or an instance of another type throws before any injector is built.
    checkNotNull((VelmeNiaFragment) instance);
    return new AccountRegistrationSheetInjector(appComponent, accountRegistrationSubcomponent);
  }
}
