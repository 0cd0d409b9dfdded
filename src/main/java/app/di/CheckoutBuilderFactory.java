/*
 * Creates the members injector for a QuantityDialogFragment. Each create call returns a new
 * QuantityDialogInjector bound to the AppComponent captured at construction.
 */
package app.di;

import di.AppComponent;
import app.product2.QuantityDialogFragment;
import dagger.android.AndroidInjector;

public final class CheckoutBuilderFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public CheckoutBuilderFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector.Factory
    public final AndroidInjector<Object> create(Object obj) {
        // A fresh injector is made on each call, and the cast check after it rejects null or a
        // different fragment type.
        QuantityDialogInjector quantityDialogInjector = new QuantityDialogInjector(this.component);
        ((QuantityDialogFragment) obj).getClass();
        return quantityDialogInjector;
    }
}
