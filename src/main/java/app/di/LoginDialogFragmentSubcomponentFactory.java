/*
 * For a non-null app.backinstock.dialog.LoginDialogFragment, returns a new SearchActivityInjector,
 * whose inject casts to that same LoginDialogFragment type. Other types fail the cast, and null
 * fails requireNonNull.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.LoginDialogFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class LoginDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public LoginDialogFragmentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent serviceModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((LoginDialogFragment) instance);
        return new SearchActivityInjector(appComponent);
    }
}
