/*
 * Injects a WebViewFragment with the same fields as WebFragmentInjector, except that navigator
 * comes from the held ReviewListSubcomponent's createFragmentInjector() instead of a newly built
 * Navigator.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import app.webview.BaseWebViewFragment;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

public final class WebInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final ReviewListSubcomponent webModule;

    public WebInjector(AppComponent appComponent, ReviewListSubcomponent webModule) {
        this.appComponent = appComponent;
        this.webModule = webModule;
    }

    @Override
    public final void inject(Object t) {
        // Only a WebViewFragment passes the cast; a null passes it too and then fails with
        // NullPointerException on the first field write.
        BaseWebViewFragment fragment = (WebViewFragment) t;
        AppComponent appComponent = this.appComponent;

        fragment.analyticsManager = appComponent.addressProvider.get();
        fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        fragment.appsFlyerManager = appComponent.analyticsProvider3.get();
        fragment.navigator = this.webModule.createFragmentInjector();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        AppComponent.provideAccountRepository(appComponent);
        fragment.endpoint = appComponent.cryptoProvider.get();
        fragment.featureFlagsConfiguration = appComponent.apiProvider.get();
        // jsCallbackBroker is a new WebViewCallbackHelper per injection, fed from
        // deviceIdProvider2 and appDataProvider through their own get() calls.
        fragment.jsCallbackBroker = new WebViewCallbackHelper(appComponent.deviceIdProvider2.get(), appComponent.appDataProvider.get());
        fragment.apiParameter = appComponent.authProvider3.get();
        fragment.networkStateObserver = appComponent.configProvider.get();
        fragment.userAgentProvider = appComponent.userAgentProvider.get();
        // pushProvider fills paymentHelper, as it does in PaymentFragmentInjector.
        fragment.paymentHelper = appComponent.pushProvider.get();
        fragment.jsonHelper = appComponent.deviceIdProvider2.get();
        fragment.searchDataManager = appComponent.navigationProvider.get();
        // accountPreferences calls appDataProvider again, already used for jsCallbackBroker above.
        fragment.accountPreferences = appComponent.appDataProvider.get();
    }
}
