/*
 * Injects a ChildCategoryFragment2 with six fields. Five come from the app component, through its
 * providers or buildClassInjectorMap, and one, the navigator, comes from the
 * HomeActivitySubcomponent it was constructed with.
 */
package app.di;

import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;

public final class ChildCategoryFragmentInjector implements AndroidInjector<ChildCategoryFragment2> {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public ChildCategoryFragmentInjector(AppComponent component, HomeActivitySubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(ChildCategoryFragment2 instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        // A navigator is created through the home activity subcomponent on each inject call.
        instance.navigator = this.module.createNavigator();
        instance.networkStateObserver = this.component.configProvider.get();
        instance.analyticsManager = this.component.addressProvider.get();
        instance.endpoint = this.component.cryptoProvider.get();
        instance.featureFlagsConfiguration = this.component.apiProvider.get();
    }
}
