package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class MembersInjector06 implements AndroidInjector {
  public final AppComponent component;
  public final WebLoginInjector dependency;

  public MembersInjector06(final AppComponent component, WebLoginInjector dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object instance) {
    WebViewFragment target = ((com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment)instance);
    target.analyticsManager = component.addressProvider.get();
    target.firebaseAnalyticsManager = component.bagProvider.get();
    target.appsFlyerManager = component.analyticsProvider3.get();
    // The Navigator takes the WebLoginInjector's activity plus the account repository and the
    // address, app-data, api and push provider values.
    target.navigator = new Navigator(dependency.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    AppComponent.provideAccountRepository(component);
    target.endpoint = component.cryptoProvider.get();
    target.featureFlagsConfiguration = component.apiProvider.get();
    // The callback helper is built from the deviceIdProvider2 and appDataProvider values, and
    // jsonHelper and accountPreferences below read those same two providers.
    target.jsCallbackBroker = new WebViewCallbackHelper(component.deviceIdProvider2.get(), component.appDataProvider.get());
    target.apiParameter = component.authProvider3.get();
    target.networkStateObserver = component.configProvider.get();
    target.userAgentProvider = component.userAgentProvider.get();
    target.paymentHelper = component.pushProvider.get();
    target.jsonHelper = component.deviceIdProvider2.get();
    target.searchDataManager = component.navigationProvider.get();
    target.accountPreferences = component.appDataProvider.get();
  }
}
