/*
 * Fills the injectable fields of the WebViewFragment in the web package, named here by its full
 * path. Nearly every value comes from AppComponent providers; only the activity comes from a
 * StartupConsentComponent. Each inject call asks the providers again, so sharing across fragments
 * depends on those providers.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import navigation.Navigator;

public final class CheckoutActivityMembersInjector implements dagger.android.AndroidInjector<com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment> {
    /**
     * Read only for its activity field, which the Navigator is built around.
     */
    public final StartupConsentComponent module;

    public final AppComponent component;

    public CheckoutActivityMembersInjector(AppComponent component, StartupConsentComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment instance) {
        AppComponent component = this.component;
        com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment target = instance;
        target.analyticsManager = component.addressProvider.get();
        target.firebaseAnalyticsManager = component.bagProvider.get();
        target.appsFlyerManager = component.analyticsProvider3.get();
        // The Navigator is built from the module's activity, provideAccountRepository and four
        // providers. addressProvider, appDataProvider, apiProvider and pushProvider are each
        // called again below for other fields. Whether the Navigator and the fragment end up
        // holding the same objects therefore depends on those providers.
        target.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // result is not kept
        AppComponent.provideAccountRepository(component);
        target.endpoint = component.cryptoProvider.get();
        target.featureFlagsConfiguration = component.apiProvider.get();
        target.jsCallbackBroker = new WebViewCallbackHelper(component.deviceIdProvider2.get(), component.appDataProvider.get());
        target.apiParameter = component.authProvider3.get();
        target.networkStateObserver = component.configProvider.get();
        target.userAgentProvider = component.bagApiProvider.get();
        target.paymentHelper = component.pushProvider.get();
        target.jsonHelper = component.deviceIdProvider2.get();
        target.searchDataManager = component.navigationProvider.get();
        target.accountPreferences = component.appDataProvider.get();
    }
}
