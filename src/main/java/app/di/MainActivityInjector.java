/*
 * Injects a CheckoutWebFragment with the largest set of dependencies here: analytics managers, a
 * Navigator built from the PersonalizedStoreSubcomponent's activity, the view model factory,
 * endpoint and flags, a WebViewCallbackHelper, and several helpers. Apart from the activity, these
 * values come from app component providers. Each call builds a fresh Navigator and
 * WebViewCallbackHelper.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.webview.CheckoutWebFragment;
import app.webview.WebViewFragment;

public final class MainActivityInjector implements AndroidInjector {
    public final PersonalizedStoreSubcomponent storeModule;
    public final AppComponent appComponent;

    public MainActivityInjector(AppComponent appComponent, PersonalizedStoreSubcomponent storeModule) {
        this.appComponent = appComponent;
        this.storeModule = storeModule;
    }

    @Override
    public final void inject(Object instance) {
        // The cast requires a CheckoutWebFragment, but the fields are reached through the
        // WebViewFragment type, so they are declared there or in its supertypes.
        WebViewFragment target = (CheckoutWebFragment) instance;
        target.analyticsManager = this.appComponent.addressProvider.get();
        target.firebaseAnalyticsManager = this.appComponent.bagProvider.get();
        target.appsFlyerManager = this.appComponent.analyticsProvider3.get();
        // The Navigator arguments follow the same order as the other injectors: activity, account
        // repository, then the address, app data, api and push provider values.
        target.navigator = new Navigator(this.storeModule.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        // The result is not used.
        AppComponent.provideAccountRepository(this.appComponent);
        target.endpoint = this.appComponent.cryptoProvider.get();
        target.featureFlagsConfiguration = this.appComponent.apiProvider.get();
        // deviceIdProvider2 and appDataProvider are read again below for jsonHelper and
        // accountPreferences; whether those reads share objects depends on each provider's
        // scoping.
        target.jsCallbackBroker = new WebViewCallbackHelper(this.appComponent.deviceIdProvider2.get(), this.appComponent.appDataProvider.get());
        target.apiParameter = this.appComponent.authProvider3.get();
        target.networkStateObserver = this.appComponent.configProvider.get();
        target.userAgentProvider = this.appComponent.bagApiProvider.get();
        target.paymentHelper = this.appComponent.pushProvider.get();
        target.jsonHelper = this.appComponent.deviceIdProvider2.get();
        target.searchDataManager = this.appComponent.navigationProvider.get();
        target.accountPreferences = this.appComponent.appDataProvider.get();
    }
}
