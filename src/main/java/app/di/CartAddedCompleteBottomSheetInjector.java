/*
 * Injects a CartAddedCompleteBottomSheet from two scopes: the app component supplies the
 * view-model factory, while the StoreActivitySubcomponent supplies the navigator. A new
 * VisibilityTracker is created for each inject call.
 */
package app.di;

import di.AppComponent;
import app.alteration.CartAddedCompleteBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class CartAddedCompleteBottomSheetInjector implements AndroidInjector<CartAddedCompleteBottomSheet> {
    public final AppComponent component;
    public final StoreActivitySubcomponent module;

    public CartAddedCompleteBottomSheetInjector(AppComponent component, StoreActivitySubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(CartAddedCompleteBottomSheet instance) {
        // The navigator is requested from the store activity subcomponent rather than from the app
        // component.
        instance.navigator = this.module.createStoreRequest();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        instance.doubleClickPreventer = new VisibilityTracker();
    }
}
