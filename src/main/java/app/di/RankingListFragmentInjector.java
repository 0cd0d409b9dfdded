/*
 * Injects a RankingListFragment with a Navigator, view-model factory, analytics manager and a new
 * VisibilityTracker, the Navigator combining the WebLoginInjector's activity with
 * AppComponent-provided values.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.productlist2.RankingListFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class RankingListFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final WebLoginInjector module;

  public RankingListFragmentInjector(AppComponent component, WebLoginInjector module) {
      this.component = component; this.module = module; }

  @Override
  public final void inject(Object instance) {
    final RankingListFragment f1 = (RankingListFragment) instance;
    AppComponent c = component;
    f1.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(c), c.addressProvider.get(), c.appDataProvider.get(), c.apiProvider.get(), c.pushProvider.get());
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    // addressProvider was already read for the Navigator; whether both get() calls return the same
    // object depends on that provider.
    f1.analyticsManager = c.addressProvider.get();
    f1.doubleClickPreventer = new VisibilityTracker();
  }
}
