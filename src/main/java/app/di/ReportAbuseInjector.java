/*
 * Sets a ReportAbuseDialogFragment's viewModelFactory to the class injector map built from the
 * stored app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.ReportAbuseDialogFragment;

public final class ReportAbuseInjector implements AndroidInjector {
    public final AppComponent component;

    public ReportAbuseInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Other argument types fail the cast with ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        ((ReportAbuseDialogFragment) obj).viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
