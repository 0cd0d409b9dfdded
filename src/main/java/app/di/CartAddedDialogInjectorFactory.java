/*
 * Maps a CartAddedDialog to an injector: create casts the argument, then returns an
 * OrderFragmentInjector carrying the app component and the account-registration subcomponent held
 * here.
 */
package app.di;

import di.AppComponent;
import app.cart.cell.CartAddedDialog;
import dagger.android.AndroidInjector;

public final class CartAddedDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent dependency;

  public CartAddedDialogInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // Any argument that is not a CartAddedDialog makes this cast throw ClassCastException before
    // an injector is built.
    CartAddedDialog output = (CartAddedDialog) p;
    return new OrderFragmentInjector(component, dependency);
  }
}
