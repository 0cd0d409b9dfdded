/*
 * Holds the app component and the registration subcomponent so that each create call can hand both
 * to a new AccountRegistrationStoreModeFragmentInjector.
 */
package app.di;

import app.dialog.StoreModeFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StoreModeFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class StoreModeFragmentSubcomponent implements AndroidInjector.Factory<StoreModeFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public StoreModeFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StoreModeFragment> create(StoreModeFragment instance) {
        // The injector is built from the stored fields alone; the fragment reaches it later, when
        // the caller runs inject on the returned injector.
        return new AccountRegistrationStoreModeFragmentInjector(component, parent);
    }
}
