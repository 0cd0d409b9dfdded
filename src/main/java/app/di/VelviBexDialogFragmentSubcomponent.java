/*
 * Turns each create call for a VelviBexDialogFragment into a new VelviBexInjector.
 */
package app.di;

import app.velvibex.ui.VelviBexDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a VelviBexDialogFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class VelviBexDialogFragmentSubcomponent implements AndroidInjector.Factory<VelviBexDialogFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public VelviBexDialogFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<VelviBexDialogFragment> create(VelviBexDialogFragment instance) {
        // The injector is built from the app component alone, so every call yields an independent
        // injector whichever dialog is passed.
        return new VelviBexInjector(component);
    }
}
