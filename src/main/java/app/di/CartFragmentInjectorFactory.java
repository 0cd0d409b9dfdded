/*
 * create checks that its argument is a CartFragment, then returns a new CartMembersInjector2 that
 * gets only the app component; each call yields a separate injector.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;
import dagger.android.AndroidInjector;

public final class CartFragmentInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public CartFragmentInjectorFactory(final AppComponent component, final DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((CartFragment)o).getClass();
        return new CartMembersInjector2(this.component);
    }
}
