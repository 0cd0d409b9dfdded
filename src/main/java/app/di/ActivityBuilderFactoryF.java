/*
 * Returns a new ProductListInjector for each ProductListFragment, built from the app component and
 * the DeepLinkActivityComponent this factory holds, so all injectors from one factory share the
 * same two components.
 */
package app.di;

import di.ProductListFragmentInjector;
import di.AppComponent;
import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactoryF implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final DeepLinkActivityComponent networkModule;

    @Override
    public final AndroidInjector create(Object instance) {
        // Rejects null and non-ProductListFragment arguments by throwing before the injector
        // exists.
        Objects.requireNonNull((ProductListFragment) instance);
        return new ProductListInjector(this.appComponent, this.networkModule);
    }

    public ActivityBuilderFactoryF(AppComponent appComponent, DeepLinkActivityComponent networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }
}
