/*
 * Creates the injector for a ProductSearchFragment with the held DeepLinkActivityComponent,
 * returning a new ProductSearchActivityMembersInjector; ProductSearchResultInjectorFactory handles
 * the same fragment type with a HomeActivitySubcomponent instead.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;

public final class ProductSearchInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final DeepLinkActivityComponent searchModule;

    public ProductSearchInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent searchModule) {
        this.appComponent = appComponent;
        this.searchModule = searchModule;

    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((ProductSearchFragment) t).getClass();
        return new ProductSearchActivityMembersInjector(appComponent, searchModule);
    }
}
