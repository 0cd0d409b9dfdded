/*
 * Supplies QuantityDialogFragment injectors in the web login activity; create returns a new
 * QuantityDialogInjector built from the app component alone, while the WebLoginInjector parent
 * stays in this factory.
 */
package app.di;

import app.product2.QuantityDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a QuantityDialogFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginQuantityDialogFragmentProvider implements AndroidInjector.Factory<QuantityDialogFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginQuantityDialogFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<QuantityDialogFragment> create(QuantityDialogFragment instance) {
        // The fragment argument is not read, so any instance, null included, yields an injector.
        return new QuantityDialogInjector(component);
    }
}
