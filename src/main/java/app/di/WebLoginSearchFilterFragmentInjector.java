/*
 * Fills three members of a product search FilterFragment in the web login activity: a Navigator
 * built new on each injection around parent.activity, then the view model factory and region
 * preferences from the app component.
 */
package app.di;

import app.productsearch.filter.FilterFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import navigation.Navigator;

/**
 * Injects a FilterFragment of the product search shown in the activity of the WebLoginInjector.
 */
public final class WebLoginSearchFilterFragmentInjector implements AndroidInjector<FilterFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginSearchFilterFragmentInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(FilterFragment instance) {
        // parent.activity is read at injection time, not at construction, so it must be set before
        // inject runs.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.regionPreferences = component.cmsProviderF.get();
    }
}
