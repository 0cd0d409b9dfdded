/*
 * Creates a DeliveryInjector for a RegisterCompletedDialogFragment and keeps only the
 * AppComponent.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import dagger.android.AndroidInjector;

public final class RegisterCompletedDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RegisterCompletedDialogFragmentInjectorFactory(AppComponent component, WebLoginInjector appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((RegisterCompletedDialogFragment) instance).getClass();
        // A new injector per create call, reached only if the cast and getClass check above
        // succeed.
        return new DeliveryInjector(component);
    }
}
