/*
 * Injects a ProductDetailFragment for either the deep-link or the home activity component. Each
 * constructor keeps only its parent's activity. The inject call then gives the fragment a
 * Navigator on that activity, the view-model factory map, a new VisibilityTracker and eight
 * objects from the app component's providers.
 */
package app.di;

import di.AppComponent;
import app.tasks2.BaseActivity;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.product2.ProductDetailFragment;

/**
 * Injects a ProductDetailFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class DeepLinkProductDetailFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * Fixing the activity at construction lets both parent types share one inject method.
     */
    public final BaseActivity activity;

    public DeepLinkProductDetailFragmentInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public DeepLinkProductDetailFragmentInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override
    public final void inject(Object instance) {
        // The injector is raw, so any argument other than a ProductDetailFragment throws
        // ClassCastException before any field is set.
        ProductDetailFragment productDetailFragment = (ProductDetailFragment) instance;
        // A new Navigator is built on every inject call, from the stored activity, the account
        // repository and four app-component providers.
        productDetailFragment.navigator = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        productDetailFragment.firebaseAnalyticsTracker = component.addressProvider.get();
        productDetailFragment.firebaseAnalyticsManager = component.bagProvider.get();
        productDetailFragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        productDetailFragment.featureFlags = component.apiProvider.get();
        productDetailFragment.analyticsTracker = component.analyticsProvider3.get();
        productDetailFragment.storeConfig = component.configProvider.get();
        // The cool-down checker is a new VisibilityTracker for each fragment and is not held by
        // the component.
        productDetailFragment.dialogCoolDownTimeChecker = new VisibilityTracker();
        productDetailFragment.okHttpClient = component.clientProvider2.get();
        productDetailFragment.productUtils = component.cryptoProvider.get();
        productDetailFragment.settingsPreferences = component.authProvider3.get();
    }
}
