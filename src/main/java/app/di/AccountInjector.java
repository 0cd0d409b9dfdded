/*
 * Fills the injectable fields of a BarcodeInputFragment: its navigator comes from the held
 * HomeActivitySubcomponent, and its view model factory, analyticsManager and networkStateObserver
 * come from the AppComponent.
 */
package app.di;

import di.AppComponent;
import app.productscan.BarcodeInputFragment;

public final class AccountInjector implements dagger.android.AndroidInjector {
    public final HomeActivitySubcomponent accountModule;

    public final AppComponent appComponent;

    public AccountInjector(AppComponent appComponent, HomeActivitySubcomponent accountModule) {
        this.appComponent = appComponent;
        this.accountModule = accountModule;
    }

    @Override
    public final void inject(Object t) {
        // The cast runs before any field write, so an object of another type fails with
        // ClassCastException and is left untouched.
        BarcodeInputFragment fragment = (BarcodeInputFragment) t;
        fragment.navigator = this.accountModule.createFragmentInjector();
        AppComponent appComponent = this.appComponent;

        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        fragment.analyticsManager = appComponent.addressProvider.get();
        fragment.networkStateObserver = appComponent.configProvider.get();
    }
}
