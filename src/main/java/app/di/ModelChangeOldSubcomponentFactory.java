/*
 * Supplies the members injector for a ModelChangeOldDialog opened from the home activity. Each
 * create call returns a new ModelChangeOldInjector that receives only the app component.
 */
package app.di;

import app.payment.dialog.ModelChangeOldDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ModelChangeOldDialog shown in the activity of HomeActivitySubcomponent.
 */
public final class ModelChangeOldSubcomponentFactory implements AndroidInjector.Factory<ModelChangeOldDialog> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public ModelChangeOldSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ModelChangeOldDialog> create(ModelChangeOldDialog instance) {
        // The dialog instance is neither checked nor read, so the result does not depend on it.
        return new ModelChangeOldInjector(component);
    }
}
