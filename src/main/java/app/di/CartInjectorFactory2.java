/*
 * Creates the injector for a CartFragment. The cast plus getClass() rejects a null argument with
 * NullPointerException and a wrong type with ClassCastException before a new CartMembersInjector2
 * holding the AppComponent is returned.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;

public final class CartInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CartInjectorFactory2(AppComponent appComponent, CartActivityInjector cartActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((CartFragment) t).getClass();

        return new CartMembersInjector2(appComponent);
    }
}
