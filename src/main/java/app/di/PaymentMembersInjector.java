/*
 * Injects a SearchFilterFragment with a Navigator built around the activity of an
 * AccountRegistrationSubcomponent. Its viewModelFactory and regionPreferences come from the
 * AppComponent.
 */
package app.di;

import di.AppComponent;
import app.config.NetworkStateObserver;
import app.productsearch.filter.SearchFilterFragment;
import navigation.Navigator;

public final class PaymentMembersInjector implements dagger.android.AndroidInjector<SearchFilterFragment> {
    /**
     * Read only for its activity field.
     */
    public final AccountRegistrationSubcomponent sessionModule;

    public final AppComponent component;

    public PaymentMembersInjector(AppComponent component, AccountRegistrationSubcomponent sessionModule) {
        this.component = component;
        this.sessionModule = sessionModule;
    }

    @Override
    public void inject(SearchFilterFragment instance) {
        AppComponent component = this.component;
        SearchFilterFragment target = instance;
        // The Navigator takes the activity, the result of provideAccountRepository and four
        // provider values, in that order. The other injectors here that build a Navigator use the
        // same argument list.
        target.navigator = new Navigator(sessionModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        target.regionPreferences = component.regionPreferencesProvider.get();
        // resolved but not stored on the fragment
        NetworkStateObserver networkMonitor = component.configProvider.get();
    }
}
