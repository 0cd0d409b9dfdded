/*
 * Creates the injector for a CartAddedDialog. Once the cast and getClass() check pass, it returns
 * a new BaseActivityMembersInjector2 carrying the AppComponent and the held
 * DeepLinkActivityComponent.
 */
package app.di;

import di.AppComponent;
import app.cart.cell.CartAddedDialog;

public final class ProductInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final DeepLinkActivityComponent productModule;

    public ProductInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent productModule) {
        this.appComponent = appComponent;

        this.productModule = productModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((CartAddedDialog) t).getClass();

        return new BaseActivityMembersInjector2(appComponent, productModule);
    }
}
