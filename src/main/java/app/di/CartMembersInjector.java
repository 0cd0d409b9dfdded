/*
 * Injects an ErrorDialogFragment with only its viewModelFactory, taken from
 * AppComponent.buildClassInjectorMap for the component passed in at construction.
 */
package app.di;

import di.AppComponent;
import app.dialog.ErrorDialogFragment;

public final class CartMembersInjector implements dagger.android.AndroidInjector<ErrorDialogFragment> {
    public final AppComponent component;

    public CartMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ErrorDialogFragment instance) {
        AppComponent component = this.component;
        ErrorDialogFragment target = instance;
        // Called once per inject; no other field of the dialog is set here.
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
