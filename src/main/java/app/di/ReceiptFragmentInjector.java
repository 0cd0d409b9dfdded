/*
 * Injects a ProductRecommendationFragment through a BaseMenuFragment reference. It sets a
 * Navigator built on each call from the AccountRegistrationSubcomponent's activity and component
 * values, analytics managers from the address and bag providers, and the view model factory.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.menu2.BaseMenuFragment;
import navigation.Navigator;
import app.productlist2.ProductRecommendationFragment;

public final class ReceiptFragmentInjector implements AndroidInjector {
    public final AccountRegistrationSubcomponent cacheModule2;
    public final AppComponent cacheModule;

    public ReceiptFragmentInjector(AppComponent cacheModule, AccountRegistrationSubcomponent cacheModule2) {
        this.cacheModule = cacheModule;
        this.cacheModule2 = cacheModule2;
    }

    @Override
    public final void inject(Object instance) {
        BaseMenuFragment target = (ProductRecommendationFragment) instance;
        // Here the AppComponent field is named cacheModule and the subcomponent cacheModule2; the
        // Navigator takes cacheModule2's activity and draws everything else from cacheModule.
        target.navigator = new Navigator(this.cacheModule2.activity, AppComponent.provideAccountRepository(this.cacheModule), this.cacheModule.addressProvider.get(), this.cacheModule.appDataProvider.get(), this.cacheModule.apiProvider.get(), this.cacheModule.pushProvider.get());
        target.analyticsManager = this.cacheModule.addressProvider.get();
        target.firebaseAnalyticsManager = this.cacheModule.bagProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.cacheModule);
    }
}
