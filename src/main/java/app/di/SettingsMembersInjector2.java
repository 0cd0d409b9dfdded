/*
 * Injects a LogoutFragment with two values taken from the AppComponent held since construction: a
 * view-model factory and the network state observer from configProvider.
 */
package app.di;

import di.AppComponent;
import account.LogoutFragment;
import dagger.android.AndroidInjector;

public final class SettingsMembersInjector2 implements AndroidInjector<Object> {

    public final AppComponent component;

    public SettingsMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector
    public final void inject(Object obj) {
        // Casting first means any other type fails before either field is set.
        LogoutFragment logoutFragment = (LogoutFragment) obj;
        logoutFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        logoutFragment.networkStateObserver = this.component.configProvider.get();
    }
}
