/*
 * Supplies the injector for a ProductParentFragment. The constructor arguments are not stored, so
 * the result depends on neither.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.ProductParentFragment;

public final class ProductParentFragmentInjectorFactory implements AndroidInjector.Factory {
    public ProductParentFragmentInjectorFactory(AppComponent component, WebLoginInjector appModule) {
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ProductParentFragment) instance).getClass();
        // Every call hands back whatever ListMappers.getEmptyInjector returns, after the cast and
        // null check above.
        return ListMappers.getEmptyInjector();
    }
}
