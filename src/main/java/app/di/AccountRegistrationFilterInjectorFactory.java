/*
 * Serves FilterFragment in the account registration scope. The constructor keeps only
 * appComponent, and create returns a FilterFragmentInjector built from it alone, after checking
 * that it received a non-null FilterFragment.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import app.filter.hint.FilterFragment;
import dagger.android.AndroidInjector;

public final class AccountRegistrationFilterInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public AccountRegistrationFilterInjectorFactory(
      AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    checkNotNull((FilterFragment) instance);
    return new FilterFragmentInjector(appComponent);
  }
}
