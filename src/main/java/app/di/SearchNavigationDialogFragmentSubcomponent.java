/*
 * Provides the injector factory for a SearchNavigationDialogFragment under the account
 * registration activity. Each create call returns a new injector given both the app component and
 * this parent.
 */
package app.di;

import app.search2.SearchNavigationDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SearchNavigationDialogFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class SearchNavigationDialogFragmentSubcomponent implements AndroidInjector.Factory<SearchNavigationDialogFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public SearchNavigationDialogFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SearchNavigationDialogFragment> create(SearchNavigationDialogFragment instance) {
        // The dialog instance is not read. The injector gets the parent so it can be built against
        // the account registration component rather than the deep-link one.
        return new AccountRegistrationSearchNavigationDialogFragmentInjector(component, parent);
    }
}
