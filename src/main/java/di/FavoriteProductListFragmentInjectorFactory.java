/*
 * Creates a FavoriteProductListFragmentInjector carrying the AppComponent and NetworkModule for
 * each FavoriteProductListFragment passed to create. The fragment is only checked here; the
 * returned injector does the field work.
 */
package di;

import dagger.android.AndroidInjector;
import app.favorite2.FavoriteProductListFragment;

public final class FavoriteProductListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final NetworkModule networkModule;

    public FavoriteProductListFragmentInjectorFactory(AppComponent component, NetworkModule networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        FavoriteProductListFragment instance = (FavoriteProductListFragment) rawInstance;
        // A null argument survives the cast; this call stops it here.
        instance.getClass(); // null check
        return new FavoriteProductListFragmentInjector(component, networkModule);
    }
}
