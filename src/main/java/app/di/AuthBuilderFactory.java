/*
 * Builds the members injector for a QuantityDialogFragment. Each create call pairs a new
 * QuantityDialogInjector with the AppComponent captured when this factory was made.
 */
package app.di;

import di.AppComponent;
import app.product2.QuantityDialogFragment;
import dagger.android.AndroidInjector;

public final class AuthBuilderFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public AuthBuilderFactory(AppComponent appComponent, StoreActivitySubcomponent storeActivitySubcomponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector.Factory
    public final AndroidInjector<Object> create(Object obj) {
        // The injector is allocated before the type check on the next line, so a wrong type or a
        // null argument still throws there, just after this allocation.
        QuantityDialogInjector storeQuantityDialogInjector = new QuantityDialogInjector(this.component);
        ((QuantityDialogFragment) obj).getClass();
        return storeQuantityDialogInjector;
    }
}
