/*
 * Acts as the members injector itself rather than a factory: inject sets only a
 * ModelChangeDialogFragment's view model factory, taken from the app component.
 */
package app.di;

import di.AppComponent;
import app.payment.dialog.ModelChangeDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Injects a ModelChangeDialogFragment from the app component.
 */
public final class PaymentSubcomponent implements AndroidInjector<ModelChangeDialogFragment> {
    public final AppComponent component;

    public PaymentSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ModelChangeDialogFragment instance) {
        // Rebuilt from the component each time a dialog is injected.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
