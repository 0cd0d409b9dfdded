/*
 * Fills six fields of a ChildCategoryFragment2, five from the app component and a Navigator built
 * around the web-login parent's activity.
 */
package app.di;

import navigation.Navigator;
import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ChildCategoryFragment2 shown in the activity of WebLoginInjector.
 */
public final class WebLoginChildCategoryFragment2Injector implements AndroidInjector<ChildCategoryFragment2> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginChildCategoryFragment2Injector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(ChildCategoryFragment2 instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // A new Navigator per inject call, bound to the parent's activity and taking the account
        // repository and four provider values.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.networkStateObserver = component.configProvider.get();
        // Reads addressProvider again, in a get call separate from the one made for the Navigator.
        instance.analyticsManager = component.addressProvider.get();
        instance.endpoint = component.cryptoProvider.get();
        // apiProvider is likewise read a second time.
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
