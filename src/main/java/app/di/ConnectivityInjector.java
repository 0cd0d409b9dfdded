/*
 * Injects a VideoSettingFragment by calling createFragmentInjector on the deep-link activity
 * component, then setting viewModelFactory from the class injector map and
 * commonPreferencesDataManager from colorProvider.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.settings.VideoSettingFragment;

public final class ConnectivityInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public ConnectivityInjector(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override
    public final void inject(Object instance) {
        VideoSettingFragment videoSettingFragment = (VideoSettingFragment) instance;
        this.module.createFragmentInjector();
        // getClass() throws NullPointerException on a null instance, but only after
        // createFragmentInjector has already run.
        videoSettingFragment.getClass();
        AppComponent appComponent = this.component;
        videoSettingFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        appComponent.connectivityManagerProvider.get();
        // commonPreferencesDataManager takes its value from colorProvider, so trace it by the
        // provider and not by the field name.
        videoSettingFragment.commonPreferencesDataManager = appComponent.colorProvider.get();
    }
}
