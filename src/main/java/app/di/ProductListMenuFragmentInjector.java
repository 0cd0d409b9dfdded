/*
 * Injects a ProductListMenuFragment with a Navigator built around the WebLoginInjector's activity,
 * two analytics managers and a view-model factory. Apart from the activity, every value comes from
 * the app component's providers, the account repository or buildClassInjectorMap.
 */
package app.di;

import app.productlist2.ProductListMenuFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class ProductListMenuFragmentInjector implements AndroidInjector<ProductListMenuFragment> {
    public final AppComponent component;
    public final WebLoginInjector module;

    public ProductListMenuFragmentInjector(AppComponent component, WebLoginInjector self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(ProductListMenuFragment instance) {
        // addressProvider is read here for the Navigator and again on the next line for
        // analyticsManager.
        instance.navigator = new Navigator(this.module.activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
        instance.analyticsManager = this.component.addressProvider.get();
        instance.firebaseAnalyticsManager = this.component.bagProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
