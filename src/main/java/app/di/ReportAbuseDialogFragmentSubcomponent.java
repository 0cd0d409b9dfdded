/*
 * Provides the injector factory for a ReportAbuseDialogFragment under the account registration
 * activity. Each create call returns a new ProductActivityInjector that holds only the app
 * component.
 */
package app.di;

import app.product2.ReportAbuseDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ReportAbuseDialogFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class ReportAbuseDialogFragmentSubcomponent implements AndroidInjector.Factory<ReportAbuseDialogFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public ReportAbuseDialogFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ReportAbuseDialogFragment> create(ReportAbuseDialogFragment instance) {
        // The dialog instance is not read. Only the app component reaches the injector, and the
        // parent stays on this factory.
        return new ProductActivityInjector(component);
    }
}
