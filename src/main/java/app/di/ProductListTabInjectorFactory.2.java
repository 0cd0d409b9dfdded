/*
 * create checks that its argument is a ProductListTabFragment and returns a new
 * ProductListTabMembersInjector bound to the app component and ProductSearchInjector captured at
 * construction; the fragment is not passed on.
 */
package app.di;

import app.productlist2.ProductListTabFragment;
import dagger.android.AndroidInjector;

public final class ProductListTabInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final ProductSearchInjector module;

    public ProductListTabInjectorFactory(final AppComponent component, final ProductSearchInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((ProductListTabFragment)o).getClass();
        return new ProductListTabMembersInjector(this.component, this.module);
    }
}
