/*
 * For each RegisterBackInStockDialogFragment, create returns a new BackInStockDialogInjector bound
 * to the stored AppComponent; the DeepLinkActivityComponent constructor argument is not retained.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import dagger.android.AndroidInjector;

public final class RegisterBackInStockDialogFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RegisterBackInStockDialogFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    RegisterBackInStockDialogFragment f = (RegisterBackInStockDialogFragment) instance;
    // getClass() throws NullPointerException if instance is null, so no injector is created.
    f.getClass();
    return new BackInStockDialogInjector(component);
  }
}
