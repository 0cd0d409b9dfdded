/*
 * Fills a StoreListFilterDialog's four injected fields from one app component.
 */
package app.di;

import di.AppComponent;
import app.catalogue.storefilter.StoreListFilterDialog;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

/**
 * Injects a StoreListFilterDialog from the app component.
 */
public final class StoreListFilterDialogInjector implements AndroidInjector<StoreListFilterDialog> {
    public final AppComponent component;

    public StoreListFilterDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(StoreListFilterDialog instance) {
        // A null dialog throws NullPointerException at this first write; injecting twice replaces
        // every field, calling buildClassInjectorMap again and creating a new VisibilityTracker.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.inputHandler = component.configProvider.get();
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.screenTracker = component.bagProvider.get();
    }
}
