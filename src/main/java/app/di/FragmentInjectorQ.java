/*
 * Injects a ProductRecommendationFragment through its NavigationFragment fields: first the
 * navigator from the HomeActivitySubcomponent, then the address and bag repositories and the
 * injector map from the app component.
 */
package app.di;

import app.productlist2.ProductRecommendationFragment;
import base.NavigationFragment;
import dagger.android.AndroidInjector;

public final class FragmentInjectorQ implements AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivitySubcomponent analyticsModule;

    @Override
    public final void inject(Object instance) {
        // The cast checks the concrete type, but afterwards only fields visible on
        // NavigationFragment are assigned.
        NavigationFragment fragment = (ProductRecommendationFragment) instance;
        fragment.navigator = this.analyticsModule.createNavigator();
        AppComponent component = this.appComponent;
        fragment.addressRepository = component.addressProvider.get();
        fragment.bagRepository = component.bagProvider.get();
        fragment.injectorMap = AppComponent.buildClassInjectorMap(component);
    }

    public FragmentInjectorQ(AppComponent appComponent, HomeActivitySubcomponent analyticsModule) {
        this.appComponent = appComponent;
        this.analyticsModule = analyticsModule;
    }
}
