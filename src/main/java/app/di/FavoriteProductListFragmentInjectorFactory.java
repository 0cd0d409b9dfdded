/*
 * Creates per-fragment injectors for FavoriteProductListFragment, handing the app component and
 * the DeepLinkActivityComponent, both fixed at construction, to each new
 * FavoriteProductListFragmentInjector.
 */
package app.di;

import di.AppComponent;
import app.favorite2.FavoriteProductListFragment;
import dagger.android.AndroidInjector;

public final class FavoriteProductListFragmentInjectorFactory implements AndroidInjector.Factory<FavoriteProductListFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public FavoriteProductListFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<FavoriteProductListFragment> create(FavoriteProductListFragment instance) {
        // getClass() serves as a null check, throwing NullPointerException on null; the fragment
        // is not otherwise read by this method.
        instance.getClass();
        return new FavoriteProductListFragmentInjector(this.component, this.module);
    }
}
