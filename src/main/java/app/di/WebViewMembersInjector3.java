/*
 * Fills a WebViewFragment's fields from app-component providers, plus a Navigator built with the
 * activity of the parent AccountRegistrationSubcomponent. The field set matches
 * CheckoutWebFragmentMembersInjector; only the parent type differs. Some providers are read more
 * than once for different fields: addressProvider, appDataProvider, apiProvider, pushProvider and
 * deviceIdProvider2. Whether those reads return one object depends on each provider's scoping.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class WebViewMembersInjector3 implements AndroidInjector<WebViewFragment> {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public WebViewMembersInjector3(AppComponent component,
      AccountRegistrationSubcomponent parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public void inject(WebViewFragment instance) {
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.appsFlyerManager = component.analyticsProvider3.get();
    // The Navigator takes the parent's activity, the account repository and four provider values;
    // three of those providers are read again below for direct fields.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    AppComponent.provideAccountRepository(component);
    instance.endpoint = component.cryptoProvider.get();
    instance.featureFlagsConfiguration = component.apiProvider.get();
    // A new WebViewCallbackHelper is created per injection from the deviceIdProvider2 and
    // appDataProvider values; jsonHelper and accountPreferences read the same providers again.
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
