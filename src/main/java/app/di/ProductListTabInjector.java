/*
 * Fills a ProductListTabFragment on each inject call. The navigator is newly built from the
 * account-registration subcomponent's activity, the view-model factory comes from the app
 * component's static builder, and all other fields come from app-component providers.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductListTabFragment;
import navigation.Navigator;
import dagger.android.AndroidInjector;

public final class ProductListTabInjector implements AndroidInjector
{
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public ProductListTabInjector(final AppComponent component, final AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        final ProductListTabFragment productListTabFragment = (ProductListTabFragment)o;
        // The Navigator takes the subcomponent's activity, the account repository from the app
        // component's static helper and four providers; it is constructed again on every call.
        productListTabFragment.navigator = new Navigator(this.module.activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
        productListTabFragment.analyticsManager = this.component.addressProvider.get();
        productListTabFragment.firebaseAnalyticsManager = this.component.bagProvider.get();
        productListTabFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        productListTabFragment.sessionManager = this.component.configProvider.get();
        productListTabFragment.featureFlagsConfiguration = this.component.apiProvider.get();
        productListTabFragment.endpoint = this.component.cryptoProvider.get();
        // Like every provider here, checkoutState is read through get when inject runs, not when
        // the injector is constructed.
        productListTabFragment.filterManager = this.component.checkoutState.get();
    }
}
