/*
 * Fills a web-view fragment from the app component and the personalized-store subcomponent. It
 * sets analytics managers, a Navigator bound to the subcomponent's activity, the view-model
 * factory, endpoint and flag configuration, a callback helper, and several helpers. Each inject
 * call builds a new Navigator and a new WebViewCallbackHelper. Every other field takes whatever
 * the component's providers return at that moment.
 */
package app.di;

import di.AppComponent;
import app.config.WebViewCallbackHelper;
import app.webview.WebViewFragment;
import navigation.Navigator;
import dagger.android.AndroidInjector;

public final class WebViewActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent subcomponent;

    public WebViewActivityMembersInjector(AppComponent component, PersonalizedStoreSubcomponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object instance) {
        // The instance must be the catalogue package's WebViewFragment, otherwise
        // ClassCastException is thrown. A null instance passes the cast and fails at the first
        // field write.
        WebViewFragment castedInstance = (com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment) instance;
        castedInstance.analyticsManager = component.addressProvider.get();
        castedInstance.firebaseAnalyticsManager = component.bagProvider.get();
        castedInstance.appsFlyerManager = component.analyticsProvider3.get();
        castedInstance.navigator = new Navigator(
            subcomponent.activity,
            AppComponent.provideAccountRepository(component),
            component.addressProvider.get(),
            component.appDataProvider.get(),
            component.apiProvider.get(),
            component.pushProvider.get()
        );
        castedInstance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        AppComponent.provideAccountRepository(component);
        castedInstance.endpoint = component.cryptoProvider.get();
        castedInstance.featureFlagsConfiguration = component.apiProvider.get();
        // Built per call from deviceIdProvider2 and appDataProvider values. Both providers are
        // read again later, for jsonHelper and accountPreferences, each through its own get()
        // call.
        castedInstance.jsCallbackBroker = new WebViewCallbackHelper(
            component.deviceIdProvider2.get(), component.appDataProvider.get()
        );
        castedInstance.apiParameter = component.authProvider3.get();
        castedInstance.networkStateObserver = component.configProvider.get();
        castedInstance.userAgentProvider = component.bagApiProvider.get();
        // pushProvider was also read for the Navigator. Whether both reads yield one object
        // depends on that provider.
        castedInstance.paymentHelper = component.pushProvider.get();
        castedInstance.jsonHelper = component.deviceIdProvider2.get();
        castedInstance.searchDataManager = component.navigationProvider.get();
        castedInstance.accountPreferences = component.appDataProvider.get();
    }
}
