/*
 * Supplies HomeContentFragment's injector: create casts its argument, so other types throw
 * ClassCastException, and returns a new HomeContentFragmentInjector built from the app component,
 * the only constructor argument stored.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.home2.HomeContentFragment;

public final class HomeContentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public HomeContentInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        HomeContentFragment homeContentFragment = (HomeContentFragment) object;

        return new HomeContentFragmentInjector(appComponent);
    }
}
