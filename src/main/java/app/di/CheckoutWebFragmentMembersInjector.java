/*
 * Fills a CheckoutWebFragment's fields from app-component providers, plus a Navigator built with
 * the activity held by the parent ReviewListSubcomponent. Several providers are read more than
 * once and feed different fields. addressProvider, appDataProvider, apiProvider and pushProvider
 * each feed both the Navigator and a direct field. deviceIdProvider2 and appDataProvider also feed
 * the callback helper. Whether repeated reads yield one object depends on each provider's own
 * scoping.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class CheckoutWebFragmentMembersInjector implements AndroidInjector<CheckoutWebFragment> {
  public final AppComponent component;
  public final ReviewListSubcomponent moduleHolder;

  public CheckoutWebFragmentMembersInjector(AppComponent component, ReviewListSubcomponent moduleHolder) {
    this.component = component;
    this.moduleHolder = moduleHolder;
  }

  @Override
  public void inject(CheckoutWebFragment instance) {
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.appsFlyerManager = component.analyticsProvider3.get();
    // The Navigator takes the parent's activity, the account repository and four provider values,
    // in that order.
    instance.navigator = new Navigator(moduleHolder.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    AppComponent.provideAccountRepository(component);
    instance.endpoint = component.cryptoProvider.get();
    instance.featureFlagsConfiguration = component.apiProvider.get();
    // A new WebViewCallbackHelper is created on each injection from the deviceIdProvider2 and
    // appDataProvider values. jsonHelper and accountPreferences below read those same two
    // providers again.
    instance.jsCallbackBroker = new WebViewCallbackHelper(component.deviceIdProvider2.get(), component.appDataProvider.get());
    instance.apiParameter = component.authProvider3.get();
    instance.networkStateObserver = component.configProvider.get();
    instance.userAgentProvider = component.bagApiProvider.get();
    instance.paymentHelper = component.pushProvider.get();
    instance.jsonHelper = component.deviceIdProvider2.get();
    instance.searchDataManager = component.navigationProvider.get();
    instance.accountPreferences = component.appDataProvider.get();
  }
}
