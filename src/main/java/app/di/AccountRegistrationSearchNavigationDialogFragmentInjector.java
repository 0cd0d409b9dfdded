/*
 * Gives a SearchNavigationDialogFragment in the account-registration activity its view model
 * factory and common preferences, both taken from the app component.
 */
package app.di;

import app.search2.SearchNavigationDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a SearchNavigationDialogFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationSearchNavigationDialogFragmentInjector implements AndroidInjector<SearchNavigationDialogFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationSearchNavigationDialogFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(SearchNavigationDialogFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // commonPreferences is read from localeApiProvider, a provider no other injector here
        // reads; the value is fetched on each inject.
        instance.commonPreferences = component.localeApiProvider.get();
    }
}
