/*
 * Injects a WithdrawalFragment with a Navigator tied to the held AccountRegistrationSubcomponent's
 * activity, plus the view model factory, analytics manager and network state observer from the
 * AppComponent.
 */
package app.di;

import di.AppComponent;
import navigation.Navigator;
import membership.withdrawal.WithdrawalFragment;

public final class SettingsInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final AccountRegistrationSubcomponent settingsModule;

    public SettingsInjector(AppComponent appComponent, AccountRegistrationSubcomponent settingsModule) {
        this.appComponent = appComponent;
        this.settingsModule = settingsModule;
    }

    @Override
    public final void inject(Object t) {
        WithdrawalFragment fragment = (WithdrawalFragment) t;
        AppComponent appComponent = this.appComponent;

        // A new Navigator is built per injection from the subcomponent's activity, the account
        // repository and the values of four AppComponent providers, so fragments never share a
        // Navigator.
        fragment.navigator = new Navigator(this.settingsModule.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        fragment.analyticsManager = appComponent.addressProvider.get();
        fragment.networkStateObserver = appComponent.configProvider.get();
    }
}
