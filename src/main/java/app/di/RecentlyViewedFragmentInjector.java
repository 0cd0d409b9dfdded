/*
 * Injects a RecentlyViewedFragment by combining the account-registration subcomponent's activity
 * with app-wide providers.
 */
package app.di;

import di.AppComponent;
import app.productlist2.RecentlyViewedFragment;
import navigation.Navigator;

public final class RecentlyViewedFragmentInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public RecentlyViewedFragmentInjector(AppComponent component, AccountRegistrationSubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    RecentlyViewedFragment instance = (RecentlyViewedFragment) object;
    // The Navigator is new per injection, built from that activity, the static account repository
    // helper and four provider reads.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    // addressProvider and bagProvider feed the two analytics fields; addressProvider is read again
    // here after its read inside the Navigator.
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.networkStateObserver = component.configProvider.get();
  }
}
