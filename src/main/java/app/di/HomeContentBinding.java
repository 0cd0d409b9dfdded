/*
 * Factory for a ModelChangeConfirmDialog's injector: create ignores the dialog and returns a new
 * ProfileInjector built from the app component alone.
 */
package app.di;

import app.payment.dialog.ModelChangeConfirmDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ModelChangeConfirmDialog shown in the activity of DeepLinkActivityComponent.
 */
public final class HomeContentBinding implements AndroidInjector.Factory<ModelChangeConfirmDialog> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public HomeContentBinding(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ModelChangeConfirmDialog> create(ModelChangeConfirmDialog instance) {
        // A new injector is built on every call, so no injector is shared between dialogs.
        return new ProfileInjector(component);
    }
}
