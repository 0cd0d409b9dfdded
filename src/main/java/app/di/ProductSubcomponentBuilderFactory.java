/*
 * Creates the CartAddedBottomSheet injector, a HomeMembersInjector built from the AppComponent and
 * DeepLinkActivityComponent held here.
 */
package app.di;

import di.AppComponent;
import app.alteration.CartAddedBottomSheet;
import dagger.android.AndroidInjector;

public final class ProductSubcomponentBuilderFactory implements AndroidInjector.Factory<CartAddedBottomSheet> {
    public final AppComponent component;

    public final DeepLinkActivityComponent module;

    public ProductSubcomponentBuilderFactory(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public AndroidInjector<CartAddedBottomSheet> create(CartAddedBottomSheet instance) {
        // Null check: a null bottom sheet throws NullPointerException before HomeMembersInjector
        // is constructed. The sheet itself is not passed on.
        instance.getClass();
        return new HomeMembersInjector(component, module);
    }
}
