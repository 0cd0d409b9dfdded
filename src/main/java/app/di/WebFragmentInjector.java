/*
 * Injects a WebViewFragment through its BaseWebViewFragment fields: analytics managers, a
 * Navigator built on the held ReviewListSubcomponent's activity, the view model factory, web
 * callback helpers and several AppComponent values. It differs from WebInjector only in how the
 * navigator is obtained.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import app.config.WebViewCallbackHelper;
import navigation.Navigator;
import app.webview.BaseWebViewFragment;

public final class WebFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final ReviewListSubcomponent webModule;

    public WebFragmentInjector(AppComponent appComponent, ReviewListSubcomponent webModule) {
        this.appComponent = appComponent;
        this.webModule = webModule;
    }

    @Override
    public final void inject(Object t) {
        // The cast requires WebViewFragment, so other BaseWebViewFragment subclasses are rejected
        // with ClassCastException before any field is set.
        BaseWebViewFragment fragment = (WebViewFragment) t;
        AppComponent appComponent = this.appComponent;

        fragment.analyticsManager = appComponent.addressProvider.get();
        fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        fragment.appsFlyerManager = appComponent.analyticsProvider3.get();
        // A new Navigator is constructed per injection from the subcomponent's activity, the
        // account repository and four provider values.
        fragment.navigator = new Navigator(this.webModule.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        AppComponent.provideAccountRepository(appComponent);
        fragment.endpoint = appComponent.cryptoProvider.get();
        fragment.featureFlagsConfiguration = appComponent.apiProvider.get();
        // The WebViewCallbackHelper is built from separate get() calls on deviceIdProvider2 and
        // appDataProvider; jsonHelper and accountPreferences below each call those providers
        // again.
        fragment.jsCallbackBroker = new WebViewCallbackHelper(appComponent.deviceIdProvider2.get(), appComponent.appDataProvider.get());
        fragment.apiParameter = appComponent.authProvider3.get();
        fragment.networkStateObserver = appComponent.configProvider.get();
        fragment.userAgentProvider = appComponent.userAgentProvider.get();
        fragment.paymentHelper = appComponent.pushProvider.get();
        fragment.jsonHelper = appComponent.deviceIdProvider2.get();
        fragment.searchDataManager = appComponent.navigationProvider.get();
        fragment.accountPreferences = appComponent.appDataProvider.get();
    }
}
