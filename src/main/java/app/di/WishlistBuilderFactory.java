/*
 * Creates the injector for a VideoSettingFragment. Each create call returns a new
 * ConnectivityInjector given both the AppComponent and the DeepLinkActivityComponent stored at
 * construction.
 */
package app.di;

import di.AppComponent;
import app.settings.VideoSettingFragment;
import dagger.android.AndroidInjector;

public final class WishlistBuilderFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public final DeepLinkActivityComponent module;

    public WishlistBuilderFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override // AndroidInjector.Factory
    public final AndroidInjector<Object> create(Object obj) {
        // Built before the type check below, which throws for null or for any
        // non-VideoSettingFragment argument.
        ConnectivityInjector connectivityInjector = new ConnectivityInjector(this.component, this.module);
        ((VideoSettingFragment) obj).getClass();
        return connectivityInjector;
    }
}
