/*
 * create checks that it received a non-null RegisterBackInStockDialogFragment, then returns a new
 * BackInStockDialogInjector built from appComponent alone. The home subcomponent passed to the
 * constructor is not stored.
 */
package app.di;

import di.AppComponent;
import static dagger.internal.Preconditions.checkNotNull;

import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import dagger.android.AndroidInjector;

public final class HomeRegisterBackInStockInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public HomeRegisterBackInStockInjectorFactory(
      AppComponent appComponent, HomeActivitySubcomponent subcomponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    checkNotNull((RegisterBackInStockDialogFragment) instance);
    return new BackInStockDialogInjector(appComponent);
  }
}
