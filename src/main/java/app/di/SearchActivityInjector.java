/*
 * Sets the view model factory of an app.backinstock.dialog.LoginDialogFragment from the app
 * component's static map builder. LoginDialogFragmentSubcomponentFactory creates this injector,
 * and other instance types fail the cast.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.LoginDialogFragment;
import dagger.android.AndroidInjector;

public final class SearchActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public SearchActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        LoginDialogFragment target = (LoginDialogFragment) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
