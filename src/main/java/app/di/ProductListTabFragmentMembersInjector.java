/*
 * Fills eight fields of a ProductListTabFragment from the app component and the personalized-store
 * subcomponent. Each inject call builds a new Navigator bound to that subcomponent's activity. The
 * remaining fields come from the app component's providers or AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductListTabFragment;
import navigation.Navigator;
import dagger.android.AndroidInjector;

public final class ProductListTabFragmentMembersInjector implements AndroidInjector {
    public final PersonalizedStoreSubcomponent subcomponent;
    public final AppComponent component;


    public ProductListTabFragmentMembersInjector(AppComponent component, PersonalizedStoreSubcomponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other class throws ClassCastException here. A null instance passes the cast and
        // fails at the navigator write.
        ProductListTabFragment castedInstance = (ProductListTabFragment) instance;
        castedInstance.navigator = new Navigator(
            subcomponent.activity,
            AppComponent.provideAccountRepository(component),
            component.addressProvider.get(),
            component.appDataProvider.get(),
            component.apiProvider.get(),
            component.pushProvider.get()
        );
        castedInstance.analyticsManager = component.addressProvider.get();
        castedInstance.firebaseAnalyticsManager = component.bagProvider.get();
        castedInstance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        castedInstance.sessionManager = component.configProvider.get();
        // The Navigator above and this field each make their own get() call on apiProvider.
        // Whether they share one object depends on that provider.
        castedInstance.featureFlagsConfiguration = component.apiProvider.get();
        castedInstance.endpoint = component.cryptoProvider.get();
        castedInstance.filterManager = component.checkoutState.get();
    }
}
