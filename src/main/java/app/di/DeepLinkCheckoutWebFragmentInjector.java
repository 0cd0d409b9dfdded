/*
 * Fills fifteen fields of a CheckoutWebFragment reached through the deep-link activity scope.
 * Thirteen come from the app component's providers or its buildClassInjectorMap, the navigator
 * comes from the DeepLinkActivityComponent, and the JavaScript callback broker is assembled here.
 * Analytics, payment, search, account and web-view helpers are all set within one inject call.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;

public final class DeepLinkCheckoutWebFragmentInjector implements AndroidInjector<CheckoutWebFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public DeepLinkCheckoutWebFragmentInjector(AppComponent component, DeepLinkActivityComponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(CheckoutWebFragment instance) {
        instance.analyticsManager = this.component.addressProvider.get();
        instance.firebaseAnalyticsManager = this.component.bagProvider.get();
        instance.appsFlyerManager = this.component.analyticsProvider3.get();
        // The navigator is the one field built through the deep-link activity component rather
        // than the app component.
        instance.navigator = this.module.createFragmentInjector();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        AppComponent.provideAccountRepository(this.component);
        instance.endpoint = this.component.cryptoProvider.get();
        instance.featureFlagsConfiguration = this.component.apiProvider.get();
        // A new WebViewCallbackHelper is built per inject from deviceIdProvider2 and
        // appDataProvider values; those two providers are read again below for jsonHelper and
        // accountPreferences.
        instance.jsCallbackBroker = new WebViewCallbackHelper(this.component.deviceIdProvider2.get(), this.component.appDataProvider.get());
        instance.apiParameter = this.component.authProvider3.get();
        instance.networkStateObserver = this.component.configProvider.get();
        instance.userAgentProvider = this.component.bagApiProvider.get();
        instance.paymentHelper = this.component.pushProvider.get();
        instance.jsonHelper = this.component.deviceIdProvider2.get();
        instance.searchDataManager = this.component.navigationProvider.get();
        instance.accountPreferences = this.component.appDataProvider.get();
    }
}
