/*
 * Fills the injectable fields of a ProductListFragment from the app component and a
 * PersonalizedStoreSubcomponent. inject casts the instance and builds a Navigator around the
 * subcomponent's activity. It then assigns each remaining field from an app component provider,
 * the static injector-map builder, or a new VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class ActivityInjector70 implements AndroidInjector {
    public final AppComponent appComponent;
    public final PersonalizedStoreSubcomponent moduleComponent;

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException for any other type, before any field is written.
        ProductListFragment fragment = (ProductListFragment) instance;
        // The Navigator is constructed anew on every inject call and is bound to the activity held
        // by moduleComponent, not to the fragment.
        fragment.navigator = new Navigator(this.moduleComponent.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        // analyticsManager takes its value from addressProvider, the same provider whose value is
        // also passed to the Navigator above.
        fragment.analyticsManager = this.appComponent.addressProvider.get();
        fragment.firebaseAnalyticsManager = this.appComponent.bagProvider.get();
        // Each fragment gets a new VisibilityTracker, so no tracker state is shared between
        // injected instances.
        fragment.doubleClickPreventer = new VisibilityTracker();
        fragment.regionPreferences = this.appComponent.cmsProviderF.get();
        fragment.endpoint = this.appComponent.cryptoProvider.get();
        fragment.featureFlagsConfiguration = this.appComponent.apiProvider.get();
        fragment.videoOkHttpClient = this.appComponent.clientProvider2.get();
        fragment.networkStateObserver = this.appComponent.configProvider.get();
    }

    public ActivityInjector70(AppComponent appComponent, PersonalizedStoreSubcomponent moduleComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }
}
