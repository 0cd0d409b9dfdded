package app.di;

import app.productsearch.filter.FilterFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a FilterFragment of the product search shown in the activity of the ProductSearchInjector.
 */
public final class ProductSearchSearchFilterFragmentInjector implements AndroidInjector<FilterFragment> {
    public final AppComponent component;

    public final ProductSearchInjector parent;

    public ProductSearchSearchFilterFragmentInjector(AppComponent component, ProductSearchInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(FilterFragment instance) {
        // A new Navigator per injection, bound to the search injector's activity.
        instance.navigator = parent.createResultsFactory();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.regionPreferences = component.cmsProviderF.get();
    }
}
