/*
 * Fills a HomeFragment: the navigator comes from the home activity subcomponent, a
 * VisibilityTracker is created new, and every other field comes from an AppComponent provider or
 * the static injector-map helper.
 */
package app.di;

import app.config.VisibilityTracker;
import app.home2.HomeFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects the home tab's HomeFragment inside HomeActivity; the navigator is bound to the host
 * activity through its subcomponent.
 */
public final class HomeFragmentInjector implements AndroidInjector<HomeFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public HomeFragmentInjector(AppComponent component, HomeActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(HomeFragment instance) {
        // This injector takes its navigator from the activity subcomponent; other injectors in
        // this package build a Navigator directly from the subcomponent's activity.
        instance.navigator = module.createNavigator();
        instance.addressProvider = component.addressProvider.get();
        instance.bagProvider = component.bagProvider.get();
        instance.injectorMap = AppComponent.buildClassInjectorMap(component);
        instance.endpoint = component.cryptoProvider.get();
        instance.networkStateObserver = component.configProvider.get();
        // Created here rather than read from a provider, so no two fragments share one tracker.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
