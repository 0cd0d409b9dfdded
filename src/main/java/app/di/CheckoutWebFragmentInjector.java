/*
 * Injects a CheckoutWebFragment through the fields it inherits from WebViewFragment: analytics,
 * navigation, view-model, endpoint, web-callback, network, user-agent, JSON and preference
 * collaborators, nearly all pulled from AppComponent providers, with the navigator also using the
 * AccountRegistrationSubcomponent's activity.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import app.webview.CheckoutWebFragment;
import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class CheckoutWebFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public CheckoutWebFragmentInjector(AppComponent component, AccountRegistrationSubcomponent module) {
      this.component = component; this.module = module; }

  @Override
  public final void inject(Object instance) {
    // The cast checks the concrete type, but the variable is typed as WebViewFragment, so only
    // fields declared there or above can be set.
    final WebViewFragment f1 = (CheckoutWebFragment) instance;
    AppComponent c = component;
    f1.analyticsManager = c.addressProvider.get();
    f1.firebaseAnalyticsManager = c.bagProvider.get();
    f1.appsFlyerManager = c.analyticsProvider3.get();
    // Navigator takes the subcomponent's activity plus an account repository and four provider
    // values; several of those providers are read again below for other fields, and whether each
    // get() yields the same object depends on the provider.
    f1.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(c), c.addressProvider.get(), c.appDataProvider.get(), c.apiProvider.get(), c.pushProvider.get());
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    AppComponent.provideAccountRepository(c);
    f1.endpoint = c.cryptoProvider.get();
    f1.featureFlagsConfiguration = c.apiProvider.get();
    f1.jsCallbackBroker = new WebViewCallbackHelper(c.deviceIdProvider2.get(), c.appDataProvider.get());
    f1.apiParameter = c.authProvider3.get();
    f1.networkStateObserver = c.configProvider.get();
    f1.userAgentProvider = c.bagApiProvider.get();
    f1.paymentHelper = c.pushProvider.get();
    f1.jsonHelper = c.deviceIdProvider2.get();
    f1.searchDataManager = c.navigationProvider.get();
    f1.accountPreferences = c.appDataProvider.get();
  }
}
