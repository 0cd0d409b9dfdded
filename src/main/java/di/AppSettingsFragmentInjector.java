/*
 * Fills the dependency fields of an AppSettingsFragment when dagger.android calls inject. The
 * values come from the shared AppComponent's providers and static helpers. The activity held by
 * the WebLoginInjector goes into a Navigator that is built anew for each injection.
 */
package di;

import app.di.WebLoginInjector;
import android.net.ConnectivityManager;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.settings.AppSettingsFragment;

public final class AppSettingsFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebLoginInjector sessionModule;

    public AppSettingsFragmentInjector(AppComponent component, WebLoginInjector sessionModule) {
        this.component = component;
        this.sessionModule = sessionModule;
    }

    /**
     * The cast comes first, so any other type fails with ClassCastException before a field is set.
     */
    @Override
    public final void inject(Object instance) {
        AppSettingsFragment fragment = (AppSettingsFragment) instance;
        fragment.featureFlagsConfiguration = component.apiProvider.get();
        ConnectivityManager manager = component.connectivityManagerProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.navigator = new Navigator(sessionModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    }
}
