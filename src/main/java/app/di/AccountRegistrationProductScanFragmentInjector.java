/*
 * Fills a ProductScanFragment in the account-registration activity with the network observer, a
 * double-click guard, a navigator tied to that activity and the two analytics managers.
 */
package app.di;

import app.config.VisibilityTracker;
import navigation.Navigator;
import app.productscan.ProductScanFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductScanFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationProductScanFragmentInjector implements AndroidInjector<ProductScanFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationProductScanFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(ProductScanFragment instance) {
        instance.networkStateObserver = component.configProvider.get();
        // A new VisibilityTracker per fragment instance.
        instance.doubleClickPreventer = new VisibilityTracker();
        // The Navigator takes the parent's activity plus the account repository and four providers
        // of the app component; addressProvider also supplies the analytics manager set just
        // after.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
