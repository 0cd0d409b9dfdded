/*
 * Injects a ProductListTabFragment, building its Navigator from the activity of a
 * WebLoginInjector. Its analytics, session, feature-flag, endpoint and filter fields are filled
 * from AppComponent providers.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductListTabFragment;
import navigation.Navigator;

public final class OrderDetailMembersInjector implements dagger.android.AndroidInjector<ProductListTabFragment> {
    /**
     * Read only for its activity field, when the Navigator is built.
     */
    public final WebLoginInjector orderModule;

    public final AppComponent component;

    public OrderDetailMembersInjector(AppComponent component, WebLoginInjector orderModule) {
        this.component = component;
        this.orderModule = orderModule;
    }

    @Override
    public void inject(ProductListTabFragment instance) {
        AppComponent component = this.component;
        ProductListTabFragment target = instance;
        target.navigator = new Navigator(orderModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        target.analyticsManager = component.addressProvider.get();
        target.firebaseAnalyticsManager = component.bagProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // sessionManager is filled from configProvider, the provider other injectors here use for
        // networkStateObserver.
        target.sessionManager = component.configProvider.get();
        target.featureFlagsConfiguration = component.apiProvider.get();
        target.endpoint = component.cryptoProvider.get();
        // filterManager is the only field in these injectors taken from promoProvider.
        target.filterManager = component.promoProvider.get();
    }
}
