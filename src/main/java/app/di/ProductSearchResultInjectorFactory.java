/*
 * Creates the injector for a ProductSearchFragment using the held HomeActivitySubcomponent,
 * returning a new HomeProductSearchInjector; the cast and getClass() check first reject a wrong
 * type or null argument.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;

public final class ProductSearchResultInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final HomeActivitySubcomponent searchModule;

    public ProductSearchResultInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent searchModule) {
        this.appComponent = appComponent;
        this.searchModule = searchModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((ProductSearchFragment) t).getClass();
        return new HomeProductSearchInjector(appComponent, searchModule);
    }
}
