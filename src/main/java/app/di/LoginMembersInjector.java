/*
 * Injects a CategoryFragment with a navigator from the HomeActivitySubcomponent, plus analytics
 * and viewModelFactory values from the AppComponent.
 */
package app.di;

import di.AppComponent;
import app.category.search.CategoryFragment;
import app.config.NetworkStateObserver;

public final class LoginMembersInjector implements dagger.android.AndroidInjector<CategoryFragment> {
    public final HomeActivitySubcomponent userModule;

    public final AppComponent component;

    public LoginMembersInjector(AppComponent component, HomeActivitySubcomponent userModule) {
        this.component = component;
        this.userModule = userModule;
    }

    @Override
    public void inject(CategoryFragment instance) {
        AppComponent component = this.component;
        CategoryFragment target = instance;
        // The navigator is set first, through createNavigator.
        target.navigator = userModule.createNavigator();
        // analyticsManager comes from addressProvider and firebaseAnalyticsManager from
        // bagProvider. The other injectors here use the same pairing for these two fields.
        target.analyticsManager = component.addressProvider.get();
        target.firebaseAnalyticsManager = component.bagProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // resolved but not stored on the fragment
        NetworkStateObserver networkMonitor = component.configProvider.get();
    }
}
