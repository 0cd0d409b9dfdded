/*
 * Creates a WebLoginStoreSelectionFragmentInjector bound to the app component and the web-login
 * subcomponent; the argument is cast to StoreSelectionFragment only to reject other types, then
 * dropped.
 */
package app.di;

import di.AppComponent;
import app.storeselection.StoreSelectionFragment;

public final class StoreSelectionFragmentFactory
    implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;

  public final WebLoginInjector module;

  public StoreSelectionFragmentFactory(AppComponent component, WebLoginInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public dagger.android.AndroidInjector create(Object frag) {
    ((StoreSelectionFragment) frag).getClass();
    return new WebLoginStoreSelectionFragmentInjector(component, module);
  }
}
