/*
 * Sets only the view model factory of a ReportAbuseDialogFragment, from the app component's static
 * map builder. The cast throws ClassCastException for any other instance type.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.ReportAbuseDialogFragment;

public final class ProductActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ProductActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        ReportAbuseDialogFragment target = (ReportAbuseDialogFragment) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
