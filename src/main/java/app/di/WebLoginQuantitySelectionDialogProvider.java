/*
 * Supplies QuantitySelectionDialog injectors in the web login activity; create returns a new
 * WebViewInjector built from the app component alone, and the WebLoginInjector parent is not
 * passed on.
 */
package app.di;

import app.alteration.QuantitySelectionDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a QuantitySelectionDialog shown in the activity of WebLoginInjector.
 */
public final class WebLoginQuantitySelectionDialogProvider implements AndroidInjector.Factory<QuantitySelectionDialog> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginQuantitySelectionDialogProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<QuantitySelectionDialog> create(QuantitySelectionDialog instance) {
        // The dialog argument is not read; a new injector is made on every call.
        return new WebViewInjector(component);
    }
}
