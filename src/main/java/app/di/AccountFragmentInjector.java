/*
 * Fills the dependency fields of a LogoutFragment from one app component. The view model factory
 * comes from the component's static map builder, and the network state observer comes from its
 * configProvider.
 */
package app.di;

import di.AppComponent;
import account.LogoutFragment;
import dagger.android.AndroidInjector;

public final class AccountFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public AccountFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // An instance of another type throws ClassCastException here, before any field is written.
        LogoutFragment target = (LogoutFragment) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        target.networkStateObserver = this.appComponent.configProvider.get();
    }
}
