/*
 * Factory that answers PurchaseRestrictionDialogFragment requests in the deep-link activity. It
 * returns the same app-component-only injector type that the account-registration factory returns.
 */
package app.di;

import app.product2.PurchaseRestrictionDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a PurchaseRestrictionDialogFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class PurchaseRestrictionInjectorProvider implements AndroidInjector.Factory<PurchaseRestrictionDialogFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public PurchaseRestrictionInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<PurchaseRestrictionDialogFragment> create(PurchaseRestrictionDialogFragment instance) {
        // The injector is built from the app component alone and is new on each call. The fragment
        // is not null-checked.
        return new PurchaseRestrictionDialogFragmentInjector(component);
    }
}
