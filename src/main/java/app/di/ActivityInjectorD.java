/*
 * Wires a ChildCategoryFragment2 with a view-model factory, navigator, network observer, analytics
 * manager, endpoint and feature flags. The navigator comes from the DeepLinkActivityComponent and
 * the rest from the app component.
 */
package app.di;

import di.AppComponent;
import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;

public final class ActivityInjectorD implements AndroidInjector {
    public final AppComponent appComponent;
    public final DeepLinkActivityComponent networkModule;

    @Override
    public final void inject(Object instance) {
        ChildCategoryFragment2 fragment = (ChildCategoryFragment2) instance;
        // A local alias, so that all five app component reads below go to the same component
        // instance.
        AppComponent component = this.appComponent;
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // Delegated to networkModule's createFragmentInjector, which is called again on every
        // inject.
        fragment.navigator = this.networkModule.createFragmentInjector();
        fragment.networkStateObserver = component.configProvider.get();
        fragment.analyticsManager = component.addressProvider.get();
        fragment.endpoint = component.cryptoProvider.get();
        fragment.featureFlagsConfiguration = component.apiProvider.get();
    }

    public ActivityInjectorD(AppComponent appComponent, DeepLinkActivityComponent networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }
}
