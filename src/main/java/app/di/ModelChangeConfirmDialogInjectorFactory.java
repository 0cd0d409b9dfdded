/*
 * Creates a ProfileInjector for a ModelChangeConfirmDialog and keeps only the AppComponent.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.payment.dialog.ModelChangeConfirmDialog;

public final class ModelChangeConfirmDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ModelChangeConfirmDialogInjectorFactory(AppComponent component, ServiceModule serviceModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ModelChangeConfirmDialog) instance).getClass();
        // The resulting injector therefore sees application scope alone, and a new one is returned
        // per create call.
        return new ProfileInjector(component);
    }
}
