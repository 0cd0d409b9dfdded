/*
 * Assigns a StoreSelectionFragment's navigator, view-model factory, network-state observer and
 * double-click preventer, drawing on both the app component and the home activity subcomponent.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.storeselection.StoreSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a StoreSelectionFragment shown in the home activity; a new Navigator and tracker per
 * injection.
 */
public final class StoreSelectionInjector implements AndroidInjector<StoreSelectionFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public StoreSelectionInjector(AppComponent component, HomeActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(StoreSelectionFragment instance) {
        instance.navigator = module.createNavigator();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.networkStateObserver = component.configProvider.get();
        // Each inject call creates its own VisibilityTracker, so reinjecting the same fragment
        // replaces the previous one.
        instance.doubleClickPreventer = new VisibilityTracker();
    }
}
