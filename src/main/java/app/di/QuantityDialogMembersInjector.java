/*
 * Injects a QuantityDialogFragment by setting viewModelFactory from
 * AppComponent.buildClassInjectorMap; its inject body is the same as QuantityDialogInjector's.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.QuantityDialogFragment;

public final class QuantityDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public QuantityDialogMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        QuantityDialogFragment quantityDialogFragment = (QuantityDialogFragment) instance;
        // A null instance passes the cast but throws NullPointerException on this field write.
        quantityDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
