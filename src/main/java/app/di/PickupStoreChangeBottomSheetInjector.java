/*
 * Injects a PickupStoreChangeBottomSheet from three sources: a Navigator from the
 * DeepLinkActivityComponent held as sharedModule, a view model factory from the AppComponent, and
 * a fresh VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.alteration.PickupStoreChangeBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class PickupStoreChangeBottomSheetInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityComponent sharedModule;

    public PickupStoreChangeBottomSheetInjector(AppComponent component, DeepLinkActivityComponent sharedModule) {
        this.component = component;
        this.sharedModule = sharedModule;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other type before sharedModule is asked for a
        // Navigator.
        PickupStoreChangeBottomSheet pickupStoreChangeBottomSheet = (PickupStoreChangeBottomSheet) instance;
        // sharedModule.navigator() supplies the navigator, so the sheet is bound to that
        // subcomponent's scope.
        pickupStoreChangeBottomSheet.navigator = sharedModule.navigator();
        pickupStoreChangeBottomSheet.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // A new VisibilityTracker per injection, never shared with other sheet instances.
        pickupStoreChangeBottomSheet.doubleClickPreventer = new VisibilityTracker();
    }
}
