/*
 * Fills a WebViewFragment's many dependencies on each inject call. Most come from app-component
 * providers, the navigator comes from the deep-link activity component, the view-model factory
 * comes from the static builder, and a callback helper is constructed fresh from two providers.
 * Several providers supply more than one field.
 */
package app.di;

import app.config.WebViewCallbackHelper;
import app.webview.BaseWebViewFragment;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;

public final class WebViewFragmentInjector implements AndroidInjector
{
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public WebViewFragmentInjector(final AppComponent component, final DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        // The cast enforces WebViewFragment, while the variable is typed as BaseWebViewFragment,
        // which is where the fields below are reached.
        final BaseWebViewFragment webViewFragment = (WebViewFragment)o;
        webViewFragment.addressProvider = this.component.addressProvider.get();
        webViewFragment.bagProvider = this.component.bagProvider.get();
        webViewFragment.appsFlyerManager = this.component.authProvider.get();
        // Delegated to the activity-level component, the only dependency here that comes from the
        // hosting activity's component.
        webViewFragment.navigator = this.module.createFragmentInjector();
        webViewFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        AppComponent.provideAccountRepository(this.component);
        webViewFragment.endpoint = this.component.cryptoProvider.get();
        webViewFragment.featureFlagsConfiguration = this.component.apiProvider.get();
        // A new helper per fragment, built from the device-id and app-data providers, which also
        // fill jsonHelper and accountPreferences below.
        webViewFragment.jsCallbackBroker = new WebViewCallbackHelper(this.component.deviceIdProvider.get(), this.component.appDataProvider.get());
        webViewFragment.apiParameter = this.component.analyticsProvider.get();
        webViewFragment.networkStateObserver = this.component.configProvider.get();
        webViewFragment.userAgentProvider = this.component.bagApiProvider.get();
        webViewFragment.paymentHelper = this.component.pushProvider.get();
        webViewFragment.jsonHelper = this.component.deviceIdProvider.get();
        webViewFragment.searchDataManager = this.component.navigationProvider.get();
        webViewFragment.accountPreferences = this.component.appDataProvider.get();
    }
}
