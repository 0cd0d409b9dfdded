/*
 * Injects a SearchFilterFragment. tracker comes from the home-activity subcomponent's
 * createFragmentInjector, viewModelFactory from AppComponent.buildClassInjectorMap, and
 * regionPreferences from the component's cmsProviderF.
 */
package app.di;

import app.productsearch.filter.SearchFilterFragment;
import app.config.NetworkMonitor;
import dagger.android.AndroidInjector;

public final class SearchFilterMembersInjector implements AndroidInjector {
  /**
   * AppComponent is not imported, so it names the app.di type.
   */
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public SearchFilterMembersInjector(AppComponent component, HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object object) {
    SearchFilterFragment instance = (SearchFilterFragment) object;
    // The cast precedes all assignments, so a wrong argument type leaves every field unset.
    instance.tracker = dependency.createFragmentInjector();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.regionPreferences = component.cmsProviderF.get();
    // resolved from the provider but not stored on the fragment
    NetworkMonitor networkMonitor = component.configProvider.get();
  }
}
