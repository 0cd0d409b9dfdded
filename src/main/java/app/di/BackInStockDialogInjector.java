/*
 * Fills the fields of a RegisterBackInStockDialogFragment straight from the AppComponent: a class
 * injector map, two provider values and a new VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;

public final class BackInStockDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public BackInStockDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        RegisterBackInStockDialogFragment registerBackInStockDialogFragment = (RegisterBackInStockDialogFragment) instance;
        AppComponent appComponent = this.component;
        registerBackInStockDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        // analyticsManager is set from addressProvider and firebaseAnalyticsManager from
        // bagProvider; the field names do not match the providers, so trace each one by its
        // provider.
        registerBackInStockDialogFragment.analyticsManager = appComponent.addressProvider.get();
        registerBackInStockDialogFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        // Each inject call creates its own VisibilityTracker, so dialogs never share one.
        registerBackInStockDialogFragment.doubleClickPreventer = new VisibilityTracker();
    }
}
