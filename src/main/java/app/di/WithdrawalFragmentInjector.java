/*
 * Injects a WithdrawalFragment with a Navigator, view-model factory, analytics manager and
 * network-state observer; only the Navigator draws on the WebLoginInjector, for its activity,
 * while every other value comes from AppComponent.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import membership.withdrawal.WithdrawalFragment;
import navigation.Navigator;

public final class WithdrawalFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final WebLoginInjector module;

  public WithdrawalFragmentInjector(AppComponent component, WebLoginInjector module) {
      this.component = component; this.module = module; }

  @Override
  public final void inject(Object instance) {
    final WithdrawalFragment f1 = (WithdrawalFragment) instance;
    AppComponent c = component;
    // A new Navigator per injection, built from the activity, an account repository and the
    // address, app-data, api and push provider values.
    f1.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(c), c.addressProvider.get(), c.appDataProvider.get(), c.apiProvider.get(), c.pushProvider.get());
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    f1.analyticsManager = c.addressProvider.get();
    f1.networkStateObserver = c.configProvider.get();
  }
}
