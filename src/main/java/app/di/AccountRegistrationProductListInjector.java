/*
 * Fills the fields of a ProductListFragment attached under the account registration subcomponent.
 * inject casts the instance, so any other type throws ClassCastException. It builds a new
 * Navigator on that subcomponent's activity and reads the other fields from appComponent providers
 * and AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.config.VisibilityTracker;

public final class AccountRegistrationProductListInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final AccountRegistrationSubcomponent accountRegistrationSubcomponent;

  public AccountRegistrationProductListInjector(
      AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
    this.appComponent = appComponent;
    this.accountRegistrationSubcomponent = accountRegistrationSubcomponent;
  }

  @Override
  public void inject(Object instance) {
    ProductListFragment productListFragment = (ProductListFragment) instance;
    // The arguments are the same, in the same order, as in
    // DeepLinkActivityComponent.createNavigator, with the account registration activity in first
    // place.
    productListFragment.navigator = new Navigator(accountRegistrationSubcomponent.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
    productListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    productListFragment.analyticsManager = appComponent.addressProvider.get();
    productListFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
    // A new VisibilityTracker is made per injection, so no two fragments injected here share one.
    productListFragment.doubleClickPreventer = new VisibilityTracker();
    productListFragment.regionPreferences = appComponent.regionPreferencesProvider.get();
    productListFragment.endpoint = appComponent.cryptoProvider.get();
    productListFragment.featureFlagsConfiguration = appComponent.apiProvider.get();
    productListFragment.videoOkHttpClient = appComponent.videoClientProvider.get();
    productListFragment.networkStateObserver = appComponent.configProvider.get();
  }
}
