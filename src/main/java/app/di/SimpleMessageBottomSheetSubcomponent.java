/*
 * Provides the injector factory for a SimpleMessageBottomSheet under the account registration
 * activity. Each create call returns a new FragmentInjectorR built from the app component.
 */
package app.di;

import app.alteration.SimpleMessageBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SimpleMessageBottomSheet shown in the activity of AccountRegistrationSubcomponent.
 */
public final class SimpleMessageBottomSheetSubcomponent implements AndroidInjector.Factory<SimpleMessageBottomSheet> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public SimpleMessageBottomSheetSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SimpleMessageBottomSheet> create(SimpleMessageBottomSheet instance) {
        // Only the app component reaches the injector. The bottom sheet argument and the parent
        // are not passed on.
        return new FragmentInjectorR(component);
    }
}
