/*
 * Creates a FragmentInjector for an AccountSettingFragment, passing it the app component and the
 * account registration subcomponent given at construction.
 */
package app.di;

import di.AppComponent;
import account.AccountSettingFragment;
import dagger.android.AndroidInjector;

public final class AccountSettingInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent subcomponent;

    public AccountSettingInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.component = appComponent;
        this.subcomponent = accountRegistrationSubcomponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        AccountSettingFragment fragment = (AccountSettingFragment) instance;
        // This is only a null check: getClass() throws NullPointerException on null, and the
        // fragment itself is not passed on to the injector.
        fragment.getClass();
        return new FragmentInjector(this.component, this.subcomponent);
    }
}
