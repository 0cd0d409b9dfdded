/*
 * Injects an AppSettingsFragment with feature flags, a viewModelFactory and a navigator, drawing
 * on an AppComponent and a HomeActivitySubcomponent.
 */
package app.di;

import di.AppComponent;
import android.net.ConnectivityManager;
import app.settings.AppSettingsFragment;

public final class ConnectivityMembersInjector implements dagger.android.AndroidInjector<AppSettingsFragment> {
    /**
     * Used only to create the navigator, through createNavigator.
     */
    public final HomeActivitySubcomponent userModule;

    public final AppComponent component;

    public ConnectivityMembersInjector(AppComponent component, HomeActivitySubcomponent userModule) {
        this.component = component;
        this.userModule = userModule;
    }

    @Override
    public void inject(AppSettingsFragment instance) {
        AppComponent component = this.component;
        AppSettingsFragment target = instance;
        target.featureFlagsConfiguration = component.apiProvider.get();
        // resolved but not stored on the fragment
        ConnectivityManager manager = component.connectivityManagerProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // createNavigator is called afresh on every inject; what it returns is decided by the
        // subcomponent.
        target.navigator = userModule.createNavigator();
    }
}
