/*
 * Fills the injectable fields of a CheckoutWebFragment from an AppComponent and a
 * StoreActivitySubcomponent held since construction. Each inject call asks the component's
 * providers for every value again, so whether two fragments share an object depends on those
 * providers, not on this class.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import app.webview.CheckoutWebFragment;

public final class ActivityMembersInjector implements dagger.android.AndroidInjector<CheckoutWebFragment> {
    /**
     * Supplies only the navigator, through createStoreRequest.
     */
    public final StoreActivitySubcomponent module;

    public final AppComponent component;

    public ActivityMembersInjector(AppComponent component, StoreActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(CheckoutWebFragment instance) {
        AppComponent component = this.component;
        CheckoutWebFragment target = instance;
        // Field names and provider names do not line up here and below; for example,
        // analyticsManager takes addressProvider. The pairing in this method is what the fragment
        // actually receives.
        target.analyticsManager = component.addressProvider.get();
        target.firebaseAnalyticsManager = component.bagProvider.get();
        target.appsFlyerManager = component.analyticsProvider3.get();
        target.navigator = module.createStoreRequest();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // result is not kept
        AppComponent.provideAccountRepository(component);
        target.endpoint = component.cryptoProvider.get();
        target.featureFlagsConfiguration = component.apiProvider.get();
        // deviceIdProvider2 and appDataProvider are called here and again for jsonHelper and
        // accountPreferences below. The helper and the fragment get whatever those providers
        // return on separate calls.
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
