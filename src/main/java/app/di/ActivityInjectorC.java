/*
 * Populates an AppSettingsFragment. Feature flags and the view-model factory come from the app
 * component, and the navigator is created by the DeepLinkActivityComponent.
 */
package app.di;

import di.AppComponent;
import app.settings.AppSettingsFragment;
import dagger.android.AndroidInjector;

public final class ActivityInjectorC implements AndroidInjector {
    public final AppComponent appComponent;
    public final DeepLinkActivityComponent networkModule;

    @Override
    public final void inject(Object instance) {
        // Any instance other than an AppSettingsFragment throws ClassCastException here.
        AppSettingsFragment fragment = (AppSettingsFragment) instance;
        AppComponent component = this.appComponent;
        fragment.featureFlagsConfiguration = component.apiProvider.get();
        component.connectivityManagerProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // createFragmentInjector runs on each inject, so the navigator comes from the
        // activity-level component rather than the app component.
        fragment.navigator = this.networkModule.createFragmentInjector();
    }

    public ActivityInjectorC(AppComponent appComponent, DeepLinkActivityComponent networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }
}
