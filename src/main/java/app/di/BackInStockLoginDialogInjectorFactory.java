/*
 * Turns a back-in-stock LoginDialogFragment into an injector: create casts its argument, then
 * returns a SearchActivityInjector that holds the app component.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.LoginDialogFragment;
import dagger.android.AndroidInjector;

public final class BackInStockLoginDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public BackInStockLoginDialogInjectorFactory(AppComponent component, WebLoginInjector module) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // The cast throws ClassCastException for any other type, while null passes through.
    LoginDialogFragment output = (LoginDialogFragment) p;
    return new SearchActivityInjector(component);
  }
}
