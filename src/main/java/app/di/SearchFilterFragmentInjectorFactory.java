/*
 * Creates the injector for a FilterFragment from the AppComponent and the ProductSearchInjector
 * held as utilModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productsearch.filter.FilterFragment;

public final class SearchFilterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ProductSearchInjector utilModule;

    public SearchFilterFragmentInjectorFactory(AppComponent component, ProductSearchInjector utilModule) {
        this.component = component;
        this.utilModule = utilModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((FilterFragment) instance).getClass();
        // A new ProductSearchSearchFilterFragmentInjector per call, built only after the cast and
        // null check above succeed.
        return new ProductSearchSearchFilterFragmentInjector(component, utilModule);
    }
}
