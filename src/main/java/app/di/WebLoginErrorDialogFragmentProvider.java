/*
 * Answers each ErrorDialogFragment create call with a new CartMembersInjector.
 */
package app.di;

import app.dialog.ErrorDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ErrorDialogFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginErrorDialogFragmentProvider implements AndroidInjector.Factory<ErrorDialogFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginErrorDialogFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ErrorDialogFragment> create(ErrorDialogFragment instance) {
        // Only the app component goes to the injector, so each call yields its own injector
        // regardless of the dialog given.
        return new CartMembersInjector(component);
    }
}
