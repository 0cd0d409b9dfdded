/*
 * Creates the injector for a HomeFragment: after the cast and getClass() check reject a wrong type
 * or null, it returns a new HomeFragmentMembersInjector carrying both the AppComponent and the
 * held AccountRegistrationSubcomponent.
 */
package app.di;

import di.AppComponent;
import app.home2.HomeFragment;

public final class LoginInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final AccountRegistrationSubcomponent loginModule;

    public LoginInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent loginModule) {
        this.appComponent = appComponent;
        this.loginModule = loginModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((HomeFragment) t).getClass();
        return new HomeFragmentMembersInjector(appComponent, loginModule);
    }
}
