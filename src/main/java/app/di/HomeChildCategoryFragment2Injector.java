/*
 * Fills a ChildCategoryFragment2 in one inject call with the view-model factory map, a Navigator
 * from the home component and four objects from the app component's providers.
 */
package app.di;

import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ChildCategoryFragment2 shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeChildCategoryFragment2Injector implements AndroidInjector<ChildCategoryFragment2> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeChildCategoryFragment2Injector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(ChildCategoryFragment2 instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // The home component's createNavigator makes the Navigator on each inject call, so its
        // activity and sources are decided there.
        instance.navigator = parent.createNavigator();
        instance.networkStateObserver = component.configProvider.get();
        instance.analyticsManager = component.addressProvider.get();
        instance.endpoint = component.cryptoProvider.get();
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
