/*
 * Injects a HomeFragment: its navigator comes from the held DeepLinkActivityComponent, six fields
 * are filled from AppComponent providers or buildClassInjectorMap, and a new VisibilityTracker is
 * created per call.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.home2.HomeFragment;
import okhttp3.OkHttpClient;

public final class ProductDetailsInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final DeepLinkActivityComponent productModule;

    public ProductDetailsInjector(AppComponent appComponent, DeepLinkActivityComponent productModule) {
        this.appComponent = appComponent;

        this.productModule = productModule;
    }

    @Override
    public final void inject(Object t) {
        HomeFragment fragment = (HomeFragment) t;
        fragment.navigator = productModule.createFragmentInjector();
        AppComponent appComponent = this.appComponent;

        // This fragment names its fields after the providers, but addressProvider and bagProvider
        // hold the objects those providers return, not the providers themselves.
        fragment.addressProvider = appComponent.addressProvider.get();
        fragment.bagProvider = appComponent.bagProvider.get();
        // injectorMap takes the value other injectors store as viewModelFactory.
        fragment.injectorMap = AppComponent.buildClassInjectorMap(appComponent);
        fragment.endpoint = appComponent.cryptoProvider.get();
        fragment.networkStateObserver = appComponent.configProvider.get();
        fragment.doubleClickPreventer = new VisibilityTracker();
        OkHttpClient client = appComponent.clientProvider2.get();
        fragment.featureFlagsConfiguration = appComponent.apiProvider.get();
    }
}
