/*
 * Keeps the app component and registration subcomponent and, on each create call, wraps both in a
 * new CheckoutInjector for the StoreSelectionFragment.
 */
package app.di;

import app.storeselection.StoreSelectionFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StoreSelectionFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class StoreSelectionFragmentSubcomponent implements AndroidInjector.Factory<StoreSelectionFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public StoreSelectionFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StoreSelectionFragment> create(StoreSelectionFragment instance) {
        // A new injector per call, built from the stored fields alone; the fragment itself is left
        // for the later inject call.
        return new CheckoutInjector(component, parent);
    }
}
