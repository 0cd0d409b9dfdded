/*
 * Provides the injector factory for a SortPopupFragment under the account registration activity.
 * Each create call returns a new SortPopupFragmentMembersInjector built from the app component.
 */
package app.di;

import sort.SortPopupFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SortPopupFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class SortPopupFragmentSubcomponent implements AndroidInjector.Factory<SortPopupFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public SortPopupFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SortPopupFragment> create(SortPopupFragment instance) {
        // The fragment argument is not read, and the parent is not passed to the injector.
        return new SortPopupFragmentMembersInjector(component);
    }
}
