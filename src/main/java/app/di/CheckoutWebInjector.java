/*
 * Fills a CheckoutWebFragment's dependencies: inject casts its argument, then assigns analytics,
 * configuration, network, payment and preference objects from appComponent's providers, a
 * Navigator from the home activity subcomponent, and a view model factory from
 * AppComponent.buildClassInjectorMap. Only the JavaScript callback broker is constructed here
 * rather than taken from a single provider.
 */
package app.di;

import di.AppComponent;
import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;
import app.config.WebViewCallbackHelper;

public final class CheckoutWebInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivitySubcomponent homeActivitySubcomponent;

    public CheckoutWebInjector(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponent = homeActivitySubcomponent;
    }

    @Override
    public void inject(Object object) {
        CheckoutWebFragment checkoutWebFragment = (CheckoutWebFragment) object;

        checkoutWebFragment.analyticsManager = appComponent.addressProvider.get();
        checkoutWebFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        checkoutWebFragment.appsFlyerManager = appComponent.analyticsProvider3.get();
        // createNavigator returns a new Navigator on each call, bound to the home activity
        // subcomponent's activity.
        checkoutWebFragment.navigator = homeActivitySubcomponent.createNavigator();
        checkoutWebFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        AppComponent.provideAccountRepository(appComponent);
        checkoutWebFragment.endpoint = appComponent.cryptoProvider.get();
        checkoutWebFragment.featureFlagsConfiguration = appComponent.currencyProvider.get();
        // Built from deviceIdProvider2 and appDataProvider, the providers read again below for
        // jsonHelper and accountPreferences; whether the helper shares those objects depends on
        // how the providers are scoped.
        checkoutWebFragment.jsCallbackBroker = new WebViewCallbackHelper(appComponent.deviceIdProvider2.get(), appComponent.appDataProvider.get());
        checkoutWebFragment.apiParameter = appComponent.authProvider3.get();
        checkoutWebFragment.networkStateObserver = appComponent.configProvider.get();
        checkoutWebFragment.userAgentProvider = appComponent.bagApiProvider.get();
        checkoutWebFragment.paymentHelper = appComponent.pushProvider.get();
        checkoutWebFragment.jsonHelper = appComponent.deviceIdProvider2.get();
        checkoutWebFragment.searchDataManager = appComponent.navigationProvider.get();
        checkoutWebFragment.accountPreferences = appComponent.appDataProvider.get();
    }
}
