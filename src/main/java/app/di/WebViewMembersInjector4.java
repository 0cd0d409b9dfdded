/*
 * Injects a WebViewFragment through its BaseWebViewFragment fields, drawing the navigator from the
 * product-search subcomponent and every other field from app-wide providers.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import app.webview.BaseWebViewFragment;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

public final class WebViewMembersInjector4
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final ProductSearchInjector module;

  public WebViewMembersInjector4(AppComponent component, ProductSearchInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    // The cast targets WebViewFragment, so a BaseWebViewFragment of any other subclass is rejected
    // with ClassCastException.
    BaseWebViewFragment instance = (WebViewFragment) object;
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.appsFlyerManager = component.analyticsProvider3.get();
    // The navigator field receives whatever createResultsFactory returns, the same call
    // ProductListTabFragmentInjector uses for its viewModelFactory.
    instance.navigator = module.createResultsFactory();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    AppComponent.provideAccountRepository(component);
    instance.endpoint = component.cryptoProvider.get();
    instance.featureFlagsConfiguration = component.apiProvider.get();
    // deviceIdProvider2 and appDataProvider are each read twice: once for this new
    // WebViewCallbackHelper, and again for jsonHelper and accountPreferences below.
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
