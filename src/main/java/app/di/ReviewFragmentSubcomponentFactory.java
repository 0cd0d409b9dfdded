/*
 * For a non-null LoginCautionDialog, returns a new LoginCautionDialogInjector bound to the app
 * component. Any other type throws ClassCastException, and null throws NullPointerException from
 * requireNonNull.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.ui.dialog.LoginCautionDialog;
import java.util.Objects;

public final class ReviewFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ReviewFragmentSubcomponentFactory(AppComponent appComponent, NativeLoginActivitySubcomponent authModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((LoginCautionDialog) instance);
        return new LoginCautionDialogInjector(appComponent);
    }
}
