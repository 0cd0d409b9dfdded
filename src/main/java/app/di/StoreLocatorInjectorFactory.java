/*
 * Creates the injector for a FilterFragment with the held HomeActivitySubcomponent, returning a
 * new HomeSearchFilterInjector after the cast and getClass() check reject a wrong type or null
 * argument.
 */
package app.di;

import di.AppComponent;
import app.productsearch.filter.FilterFragment;

public final class StoreLocatorInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final HomeActivitySubcomponent storeModule;

    public StoreLocatorInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent storeModule) {
        this.appComponent = appComponent;
        this.storeModule = storeModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((FilterFragment) t).getClass();
        return new HomeSearchFilterInjector(appComponent, storeModule);
    }
}
