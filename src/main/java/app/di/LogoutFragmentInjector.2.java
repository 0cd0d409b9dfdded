/*
 * Injects a LogoutFragment with its view-model factory, from AppComponent.buildClassInjectorMap,
 * and its network-state observer, from the app component's configProvider; the app component is
 * the only scope it uses.
 */
package app.di;

import account.LogoutFragment;
import dagger.android.AndroidInjector;

public final class LogoutFragmentInjector implements AndroidInjector<LogoutFragment> {
    public final AppComponent component;

    public LogoutFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(LogoutFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        instance.networkStateObserver = this.component.configProvider.get();
    }
}
