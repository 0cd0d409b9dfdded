/*
 * Injects an IqChatSettingFragment. The view model factory map and the preferences data manager
 * both come from the AppComponent, and the HomeActivitySubcomponent held as networkModule is
 * called during the inject step.
 */
package app.di;

import di.AppComponent;
import android.net.ConnectivityManager;

import dagger.android.AndroidInjector;
import app.settings.IqChatSettingFragment;

public final class IqChatSettingFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivitySubcomponent networkModule;

    public IqChatSettingFragmentInjector(AppComponent component, HomeActivitySubcomponent networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other type. A null instance passes the cast
        // but throws NullPointerException at the getClass call, before any field is set.
        IqChatSettingFragment iqChatSettingFragment = (IqChatSettingFragment) instance;
        networkModule.navigator();
        iqChatSettingFragment.getClass();
        iqChatSettingFragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        ConnectivityManager connectivityManager = component.connectivityManagerProvider.get();
        iqChatSettingFragment.commonPreferencesDataManager = component.colorProvider.get();
    }
}
