/*
 * Turns an AccountRegistrationActivity into a new AccountRegistrationSubcomponent that is tied to
 * the shared AppComponent, once per create call.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity;

import dagger.android.AndroidInjector;

public final class AccountRegistrationInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AccountRegistrationInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        AccountRegistrationActivity registrationActivity = (AccountRegistrationActivity) activity;
        // getClass() throws NullPointerException on a null activity, so null input fails here
        // instead of inside the subcomponent.
        registrationActivity.getClass();
        return new AccountRegistrationSubcomponent(this.component, registrationActivity);
    }
}
