/*
 * Injects a StylingListFragment through its BaseMenuFragment fields: a Navigator built from the
 * WebLoginInjector's activity plus AppComponent values, analytics managers from addressProvider
 * and bagProvider, and a view-model factory.
 */
package app.di;

import di.AppComponent;
import app.menu2.BaseMenuFragment;
import app.renleria.StylingListFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class StylingListFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final WebLoginInjector module;

  public StylingListFragmentInjector(AppComponent component, WebLoginInjector module) {
      this.component = component; this.module = module; }

  @Override
  public final void inject(Object instance) {
    // Cast to the concrete type, then held as BaseMenuFragment, so only fields declared there or
    // above are assigned.
    final BaseMenuFragment f1 = (StylingListFragment) instance;
    AppComponent c = component;
    f1.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(c), c.addressProvider.get(), c.appDataProvider.get(), c.apiProvider.get(), c.pushProvider.get());
    f1.analyticsManager = c.addressProvider.get();
    f1.firebaseAnalyticsManager = c.bagProvider.get();
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
  }
}
