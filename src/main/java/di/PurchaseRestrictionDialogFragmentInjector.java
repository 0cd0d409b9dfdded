/*
 * Injects a PurchaseRestrictionDialogFragment with only two values: the view model factory from
 * AppComponent.buildClassInjectorMap and a VisibilityTracker created anew for each injection, so
 * fragments never share a tracker.
 */
package di;

import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.product2.PurchaseRestrictionDialogFragment;

public final class PurchaseRestrictionDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PurchaseRestrictionDialogFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        PurchaseRestrictionDialogFragment fragment = (PurchaseRestrictionDialogFragment) instance;
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.visibilityTracker = new VisibilityTracker();
    }
}
