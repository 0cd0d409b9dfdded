/*
 * Builds a FavoriteActionMenuDialogInjector per FavoriteActionMenuDialog, handing it only the
 * stored AppComponent; the AccountRegistrationSubcomponent argument is accepted but not stored.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import favorite.menu.FavoriteActionMenuDialog;

public final class FavoriteActionMenuDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public FavoriteActionMenuDialogInjectorFactory(AppComponent component, AccountRegistrationSubcomponent module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    FavoriteActionMenuDialog f = (FavoriteActionMenuDialog) instance;
    // getClass() throws NullPointerException for a null instance, rejecting it before an injector
    // exists.
    f.getClass();
    return new FavoriteActionMenuDialogInjector(component);
  }
}
