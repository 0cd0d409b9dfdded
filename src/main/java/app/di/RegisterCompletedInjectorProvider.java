/*
 * Provides the injector factory for a RegisterCompletedDialogFragment under the deep-link
 * activity. Each create call returns a new DeliveryInjector built from the app component.
 */
package app.di;

import app.backinstock.dialog.RegisterCompletedDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a RegisterCompletedDialogFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class RegisterCompletedInjectorProvider implements AndroidInjector.Factory<RegisterCompletedDialogFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public RegisterCompletedInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<RegisterCompletedDialogFragment> create(RegisterCompletedDialogFragment instance) {
        // Builds the same injector class as the account registration variant. The deep-link parent
        // stays on this factory and is not passed to it.
        return new DeliveryInjector(component);
    }
}
