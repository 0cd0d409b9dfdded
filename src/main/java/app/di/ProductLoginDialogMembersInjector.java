/*
 * Injects a product LoginDialogFragment by setting its viewModelFactory from
 * AppComponent.buildClassInjectorMap. ProductLoginDialogInjectorFactory creates it with the same
 * two components.
 */
package app.di;

import di.AppComponent;
import app.product2.LoginDialogFragment;
import dagger.android.AndroidInjector;

public final class ProductLoginDialogMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public ProductLoginDialogMembersInjector(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    // The cast comes first, so a wrong type throws before createFragmentInjector runs.
    LoginDialogFragment instance = (LoginDialogFragment) object;
    // result is not stored on this dialog
    module.createFragmentInjector();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
