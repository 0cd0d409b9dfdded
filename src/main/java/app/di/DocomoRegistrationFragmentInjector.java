/*
 * Fills a DocomoRegistrationFragment with the view-model factory map and the environment
 * preferences from the app component.
 */
package app.di;

import app.preferences.EnvironmentPreferenceAccessor;
import app.provider.DocomoRegistrationFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

public final class DocomoRegistrationFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public DocomoRegistrationFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The injector is raw, so any argument other than a DocomoRegistrationFragment throws
        // ClassCastException here.
        DocomoRegistrationFragment target = (DocomoRegistrationFragment) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // The provider's result is cast, so a provider that yields another type fails at injection
        // time.
        target.environmentPreferences = (EnvironmentPreferenceAccessor) component.environmentPreferencesProvider.get();
    }
}
