/*
 * Creates the injector for a ProductImageFragment. Every create call returns a new
 * ProductImageFragmentInjector that receives the AppComponent stored at construction.
 */
package app.di;

import di.AppComponent;
import app.product2.ProductImageFragment;
import dagger.android.AndroidInjector;

public final class ReturnBuilderFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public ReturnBuilderFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector.Factory
    public final AndroidInjector<Object> create(Object obj) {
        // Allocated before the type check on the next line, which throws for null or for a
        // non-ProductImageFragment argument.
        ProductImageFragmentInjector productImageInjector = new ProductImageFragmentInjector(this.component);
        ((ProductImageFragment) obj).getClass();
        return productImageInjector;
    }
}
