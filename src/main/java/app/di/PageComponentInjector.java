/*
 * Fills a WebViewFragment's many injected fields, declared on BaseWebViewFragment, from the stored
 * AppComponent's providers plus a Navigator bound to the WebViewActivityComponent's
 * webViewActivity. Several providers feed more than one field: apiProvider, appDataProvider,
 * pushProvider, addressProvider and deviceIdProvider2 are each read at least twice per call.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import app.config.WebViewCallbackHelper;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.webview.BaseWebViewFragment;

public final class PageComponentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebViewActivityComponent dependency;

    public PageComponentInjector(AppComponent appComponent, WebViewActivityComponent webViewActivityComponent) {
        this.component = appComponent;
        this.dependency = webViewActivityComponent;
    }

    /**
     * The cast requires a WebViewFragment even though the local is typed as BaseWebViewFragment,
     * so any other BaseWebViewFragment subclass throws ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        BaseWebViewFragment webViewFragment = (WebViewFragment) obj;
        AppComponent appComponent = this.component;
        webViewFragment.analyticsManager = appComponent.addressProvider.get();
        webViewFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        webViewFragment.appsFlyerManager = appComponent.analyticsProvider3.get();
        // Each injection builds a separate Navigator from the web view activity, the account
        // repository and four app component provider values.
        webViewFragment.navigator = new Navigator(this.dependency.webViewActivity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        webViewFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        AppComponent.provideAccountRepository(appComponent);
        webViewFragment.endpoint = appComponent.cryptoProvider.get();
        webViewFragment.featureFlagsConfiguration = appComponent.apiProvider.get();
        // The callback helper gets its own instance, built from the deviceIdProvider2 and
        // appDataProvider values.
        webViewFragment.jsCallbackBroker = new WebViewCallbackHelper(appComponent.deviceIdProvider2.get(), appComponent.appDataProvider.get());
        webViewFragment.apiParameter = appComponent.authProvider3.get();
        webViewFragment.networkStateObserver = appComponent.configProvider.get();
        webViewFragment.userAgentProvider = appComponent.bagApiProvider.get();
        webViewFragment.paymentHelper = appComponent.pushProvider.get();
        webViewFragment.jsonHelper = appComponent.deviceIdProvider2.get();
        webViewFragment.searchDataManager = appComponent.navigationProvider.get();
        webViewFragment.accountPreferences = appComponent.appDataProvider.get();
    }
}
