/*
 * Injects a NewCategoryFragment from the app component plus the activity held by a
 * WebLoginInjector, which is used only to build the Navigator. A new Navigator is made on every
 * inject call.
 */
package app.di;

import di.AppComponent;
import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class CartFragmentInjector implements AndroidInjector {
    public final WebLoginInjector networkModule;
    public final AppComponent appComponent;

    public CartFragmentInjector(AppComponent appComponent, WebLoginInjector networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }

    @Override
    public final void inject(Object instance) {
        NewCategoryFragment target = (NewCategoryFragment) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        // The Navigator takes the activity, then the account repository and the address, app data,
        // api and push provider values from the component.
        target.navigator = new Navigator(this.networkModule.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        // apiProvider is read a second time here, after its use for the Navigator; whether both
        // reads give one object depends on its scoping.
        target.featureFlagsConfiguration = this.appComponent.apiProvider.get();
        target.endpoint = this.appComponent.cryptoProvider.get();
        target.firebaseAnalyticsManager = this.appComponent.bagProvider.get();
    }
}
