/*
 * Injects a ChildCategoryFragment with a network-state observer, a video OkHttp client and a
 * view-model factory, all taken from the AppComponent; the HomeActivitySubcomponent is used only
 * for its createNavigator call.
 */
package app.di;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;

public final class ChildCategoryFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public ChildCategoryFragmentInjector(AppComponent component, HomeActivitySubcomponent dependency) {
      this.component = component; this.dependency = dependency; }

  @Override
  public final void inject(Object instance) {
    // Casting first means a wrong argument type throws ClassCastException before any field is set.
    final ChildCategoryFragment f1 = (ChildCategoryFragment) instance;
    AppComponent c = component;
    f1.networkStateObserver = c.configProvider.get();
    dependency.createNavigator();
    f1.videoOkHttpClient = c.clientProvider2.get();
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
  }
}
