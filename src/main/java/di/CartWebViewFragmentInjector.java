/*
 * Fills the dependency fields that a WebViewFragment inherits from BaseWebViewFragment, using the
 * AppComponent's providers; only the navigator comes from the CartModule. A WebSessionHelper is
 * built on each injection from the web session and app data providers. Those same two providers
 * also fill webSession and appDataManager directly, through separate get calls.
 */
package di;

import browser.BaseWebViewFragment;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import common.WebSessionHelper;
import dagger.android.AndroidInjector;

public final class CartWebViewFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final CartModule cartModule;

    public CartWebViewFragmentInjector(AppComponent component, CartModule cartModule) {
        this.component = component;
        this.cartModule = cartModule;
    }

    @Override
    public final void inject(Object instance) {
        // The cast targets WebViewFragment, but the variable has the base type, so only fields
        // visible on BaseWebViewFragment can be set here.
        BaseWebViewFragment fragment = (WebViewFragment) instance;
        fragment.addressManager = component.addressProvider.get();
        fragment.bagManager = component.bagProvider.get();
        fragment.webPreferences = component.webPreferencesProvider.get();
        fragment.navigator = cartModule.navigator();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        AppComponent.provideAccountRepository(component);
        fragment.authManager = component.authProvider.get();
        fragment.apiClient = component.apiProvider.get();
        fragment.webSessionHelper = new WebSessionHelper(component.webSessionProvider.get(), component.appDataProvider.get());
        fragment.webClient = component.webClientProvider.get();
        fragment.configManager = component.configProvider.get();
        fragment.webAnalytics = component.webAnalyticsProvider.get();
        fragment.pushManager = component.pushProvider.get();
        fragment.webSession = component.webSessionProvider.get();
        fragment.webConfig = component.webConfigProvider.get();
        fragment.appDataManager = component.appDataProvider.get();
    }
}
