/*
 * Injects a ProductDetailFragment. Its Navigator is bound to the activity of the
 * AccountRegistrationSubcomponent held as dataModule, and its other fields come from AppComponent
 * providers plus a fresh VisibilityTracker. This is the widest field set of the injectors here.
 */
package app.di;

import di.AppComponent;
import app.config.SiteConfig;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.product2.ProductDetailFragment;

public final class ProductDetailFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dataModule;

    public ProductDetailFragmentInjector(AppComponent component, AccountRegistrationSubcomponent dataModule) {
        this.component = component;
        this.dataModule = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        ProductDetailFragment productDetailFragment = (ProductDetailFragment) instance;
        // Builds the Navigator inline from dataModule.activity with the same six arguments, in the
        // same order, as NativeLoginActivitySubcomponent.navigator().
        productDetailFragment.navigator = new Navigator(dataModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        // addressProvider feeds both this tracker and the third Navigator argument through
        // separate get calls, so whether they share one object depends on that provider's scope.
        productDetailFragment.firebaseAnalyticsTracker = component.addressProvider.get();
        // bagProvider is also the analytics source for PermissionFragment and
        // StylingBookListFragment.
        productDetailFragment.firebaseAnalyticsManager = component.bagProvider.get();
        productDetailFragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        SiteConfig siteConfig = component.apiProvider.get();
        // featureFlags is read from apiProvider, the same provider behind the Navigator's fifth
        // argument above.
        productDetailFragment.featureFlags = component.apiProvider.get();
        productDetailFragment.analyticsTracker = component.analyticsProvider3.get();
        productDetailFragment.storeConfig = component.configProvider.get();
        // A new VisibilityTracker per injected fragment.
        productDetailFragment.dialogCoolDownTimeChecker = new VisibilityTracker();
        // clientProvider2 also supplies HomeContentFragment's videoOkHttpClient.
        productDetailFragment.okHttpClient = component.clientProvider2.get();
        productDetailFragment.productUtils = component.cryptoProvider.get();
        productDetailFragment.settingsPreferences = component.authProvider3.get();
    }
}
