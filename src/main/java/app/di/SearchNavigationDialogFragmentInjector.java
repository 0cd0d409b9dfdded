/*
 * Injects a SearchNavigationDialogFragment with a view-model factory from
 * AppComponent.buildClassInjectorMap and commonPreferences from the component's localeApiProvider;
 * the DeepLinkActivityComponent is used only for its createNavigator call.
 */
package app.di;

import di.AppComponent;
import app.search2.SearchNavigationDialogFragment;
import dagger.android.AndroidInjector;

public final class SearchNavigationDialogFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public SearchNavigationDialogFragmentInjector(AppComponent component, DeepLinkActivityComponent module) {
      this.component = component; this.module = module; }

  @Override
  public final void inject(Object instance) {
    final SearchNavigationDialogFragment f1 = (SearchNavigationDialogFragment) instance;
    module.createNavigator();
    // getClass() throws NullPointerException if the cast produced null, stopping injection before
    // any field is set.
    f1.getClass();
    AppComponent c = component;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    f1.commonPreferences = c.localeApiProvider.get();
  }
}
