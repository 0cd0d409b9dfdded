/*
 * Sets the view model factory of a LoginCautionDialog from the app component's static map builder.
 * ReviewFragmentSubcomponentFactory creates this injector, and any other instance type fails the
 * cast.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.ui.dialog.LoginCautionDialog;

public final class LoginCautionDialogInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public LoginCautionDialogInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        LoginCautionDialog target = (LoginCautionDialog) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
