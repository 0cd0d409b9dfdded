/*
 * Creates the injector for a SizeSelectFragment: once the cast and getClass() check pass, it
 * returns a new SizeSelectInjector built from the AppComponent alone.
 */
package app.di;

import di.AppComponent;
import app.alteration.SizeSelectFragment;

public final class HomeInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public HomeInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent applicationModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((SizeSelectFragment) t).getClass();
        return new SizeSelectInjector(appComponent);
    }
}
