/*
 * Builds the injector that DeepLinkActivity-style dispatch uses for ChildCategoryFragment in the
 * account registration scope. create checks its argument, then returns a new
 * AccountRegistrationInjector built from the two stored components. The fragment itself is not
 * handed to that injector.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;

public final class AccountRegistrationChildCategoryInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final AccountRegistrationSubcomponent accountRegistrationSubcomponent;

  public AccountRegistrationChildCategoryInjectorFactory(
      AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
    this.appComponent = appComponent;
    this.accountRegistrationSubcomponent = accountRegistrationSubcomponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The cast throws ClassCastException for any other type, and checkNotNull throws on null, so a
    // mismatched map entry fails here.
    checkNotNull((ChildCategoryFragment) instance);
    return new AccountRegistrationInjector(appComponent, accountRegistrationSubcomponent);
  }
}
