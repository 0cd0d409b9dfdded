/*
 * Produces ModelChangeConfirmDialogInjector objects for ModelChangeConfirmDialog instances,
 * building each injector from the app component.
 */
package app.di;

import app.payment.dialog.ModelChangeConfirmDialog;
import dagger.android.AndroidInjector;

public final class ModelChangeConfirmDialogInjectorFactory implements AndroidInjector.Factory<ModelChangeConfirmDialog> {
    public final AppComponent component;

    public ModelChangeConfirmDialogInjectorFactory(AppComponent component, HomeActivitySubcomponent self) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<ModelChangeConfirmDialog> create(ModelChangeConfirmDialog instance) {
        // getClass() throws NullPointerException for a null dialog before an injector is created.
        instance.getClass();
        return new ModelChangeConfirmDialogInjector(this.component);
    }
}
