/*
 * Stores the app component and registration subcomponent, and each create call passes both to a
 * new ActivityMembersInjector2.
 */
package app.di;

import app.renleria.StylingBookListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StylingBookListFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class StylingBookListFragmentSubcomponent implements AndroidInjector.Factory<StylingBookListFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public StylingBookListFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StylingBookListFragment> create(StylingBookListFragment instance) {
        // The injector is made from the stored fields alone; the StylingBookListFragment reaches
        // it later through inject.
        return new ActivityMembersInjector2(component, parent);
    }
}
