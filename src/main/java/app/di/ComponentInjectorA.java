/*
 * Fills a StoreDetailsFragment's navigator, view-model factory, feature-flag field, network
 * observer and tracker. The activity comes from the web login injector and every other value comes
 * from the app component.
 */
package app.di;

import di.AppComponent;
import app.catalogue.cells.StoreDetailsFragment;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Fills a StoreDetailsFragment shown under the web-login activity; a new Navigator per injection.
 */
public final class ComponentInjectorA implements AndroidInjector {
    public final AppComponent component;
    public final WebLoginInjector module;

    public ComponentInjectorA(AppComponent component, WebLoginInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // A raw injector receives Object, so another type throws ClassCastException before any
        // field is set.
        StoreDetailsFragment fragment = (StoreDetailsFragment) instance;
        fragment.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.featureFlagsConfiguration = component.apiProvider.get();
        fragment.networkStateObserver = component.configProvider.get();
        // A new VisibilityTracker is made on each injection, so no two fragments share one.
        fragment.doubleClickPreventer = new VisibilityTracker();
    }
}
