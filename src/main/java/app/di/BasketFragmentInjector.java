/*
 * Fills a ProductBottomSheetFragment's dependencies from two sources. Most values come from the
 * AppComponent's providers and static helpers, while the Navigator also takes the activity held by
 * the AccountRegistrationSubcomponent. Each inject call builds a new Navigator.
 */
package app.di;

import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.productlist.sheet.ProductBottomSheetFragment;

public final class BasketFragmentInjector implements AndroidInjector {
    public final AccountRegistrationSubcomponent cacheModule2;
    public final AppComponent cacheModule;

    public BasketFragmentInjector(AppComponent cacheModule, AccountRegistrationSubcomponent cacheModule2) {
        this.cacheModule = cacheModule;
        this.cacheModule2 = cacheModule2;
    }

    @Override
    public final void inject(Object instance) {
        ProductBottomSheetFragment target = (ProductBottomSheetFragment) instance;
        // Fields are written in the order shown, and each provider's get() runs once per
        // assignment that uses it.
        target.videoOkHttpClient = this.cacheModule.clientProvider2.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.cacheModule);
        // apiProvider is read here and again for the Navigator; whether both reads give the same
        // object depends on that provider's scoping.
        target.featureFlagsConfiguration = this.cacheModule.apiProvider.get();
        target.useCase = AppComponent.provideCatalogueUseCase(this.cacheModule);
        // The Navigator arguments, in order, are the subcomponent's activity, the account
        // repository from the component, then the address, app data, api and push provider values.
        target.navigator = new Navigator(this.cacheModule2.activity, AppComponent.provideAccountRepository(this.cacheModule), this.cacheModule.addressProvider.get(), this.cacheModule.appDataProvider.get(), this.cacheModule.apiProvider.get(), this.cacheModule.pushProvider.get());
        // The instance is created but not kept.
        new VisibilityTracker();
        target.endpoint = this.cacheModule.cryptoProvider.get();
    }
}
