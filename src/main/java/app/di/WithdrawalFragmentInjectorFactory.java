/*
 * Creates the injector for a WithdrawalFragment from the AppComponent and the
 * AccountRegistrationSubcomponent held as dataModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import membership.withdrawal.WithdrawalFragment;

public final class WithdrawalFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dataModule;

    public WithdrawalFragmentInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dataModule) {
        this.component = component;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((WithdrawalFragment) instance).getClass();
        // The returned type is SettingsInjector, built new per call once the line above confirms a
        // non-null WithdrawalFragment.
        return new SettingsInjector(component, dataModule);
    }
}
