/*
 * Injects a CartFragment with a single value: its viewModelFactory, taken from
 * AppComponent.buildClassInjectorMap on the component given at construction.
 */
package di;

import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;
import dagger.android.AndroidInjector;

public final class CartFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CartFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CartFragment fragment = (CartFragment) instance;
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
