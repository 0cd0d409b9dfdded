/*
 * Turns a CartFragment into a CartItemMembersInjector backed by the app component; of the two
 * constructor arguments only the component is stored.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;
import dagger.android.AndroidInjector;

public final class CartInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CartInjectorFactory(AppComponent appComponent, ActivityModule activityModule) {
        this.component = appComponent;
    }

    /**
     * Null or non-CartFragment input throws before any injector exists.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((CartFragment) obj).getClass();
        return new CartItemMembersInjector(this.component);
    }
}
