/*
 * Casts its argument to FilterFragment and sets three fields: the navigator from the home
 * subcomponent, the view-model map from the static helper, and region preferences from the app
 * component's cmsProviderF provider.
 */
package app.di;

import di.AppComponent;
import app.productsearch.filter.FilterFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a FilterFragment shown in the home activity; the Navigator comes from the home subcomponent.
 */
public final class HomeSearchFilterInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivitySubcomponent subcomponent;

    public HomeSearchFilterInjector(AppComponent component, HomeActivitySubcomponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object instance) {
        // The raw AndroidInjector means this cast is the only type check; any other object throws
        // ClassCastException.
        FilterFragment target = (FilterFragment) instance;
        target.navigator = subcomponent.createNavigator();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        target.regionPreferences = component.cmsProviderF.get();
    }
}
