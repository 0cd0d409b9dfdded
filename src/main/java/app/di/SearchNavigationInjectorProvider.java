/*
 * Provides the injector factory for a SearchNavigationDialogFragment under the deep-link activity.
 * Each create call returns a new injector given the app component and the deep-link parent.
 */
package app.di;

import app.search2.SearchNavigationDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SearchNavigationDialogFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class SearchNavigationInjectorProvider implements AndroidInjector.Factory<SearchNavigationDialogFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public SearchNavigationInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SearchNavigationDialogFragment> create(SearchNavigationDialogFragment instance) {
        // Uses a different injector class from the account registration variant, matching the
        // parent type passed in.
        return new SearchNavigationDialogFragmentInjector(component, parent);
    }
}
