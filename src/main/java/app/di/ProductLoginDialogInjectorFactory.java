/*
 * Builds the injector for a product LoginDialogFragment: create casts its argument and returns a
 * ProductLoginDialogMembersInjector sharing this factory's app component and deep-link activity
 * component.
 */
package app.di;

import di.AppComponent;
import app.product2.LoginDialogFragment;
import dagger.android.AndroidInjector;

public final class ProductLoginDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public ProductLoginDialogInjectorFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // The cast throws ClassCastException for other types.
    LoginDialogFragment output = (LoginDialogFragment) p;
    return new ProductLoginDialogMembersInjector(component, module);
  }
}
