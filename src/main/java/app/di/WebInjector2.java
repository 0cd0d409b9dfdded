package app.di;

import app.productlist2.ProductListTabFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductListTabFragment shown in the activity of the DeepLinkActivityComponent, as ProductListTabMembersInjector does.
 */
public final class WebInjector2 implements AndroidInjector<ProductListTabFragment> {
    public final ProductListTabMembersInjector injector;

    public WebInjector2(AppComponent component, DeepLinkActivityComponent parent) {
        this.injector = new ProductListTabMembersInjector(component, parent);
    }

    @Override
    public void inject(ProductListTabFragment instance) {
        injector.inject(instance);
    }
}
