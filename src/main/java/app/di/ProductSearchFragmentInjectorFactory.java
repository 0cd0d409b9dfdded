/*
 * create checks that its argument is a ProductSearchFragment, then returns a new
 * ProductSearchMembersInjector built from the app component and WebLoginInjector held by this
 * factory, so every injector it makes shares that parent.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import dagger.android.AndroidInjector;

public final class ProductSearchFragmentInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final WebLoginInjector module;

    public ProductSearchFragmentInjectorFactory(final AppComponent component, final WebLoginInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((ProductSearchFragment)o).getClass();
        return new ProductSearchMembersInjector(this.component, this.module);
    }
}
