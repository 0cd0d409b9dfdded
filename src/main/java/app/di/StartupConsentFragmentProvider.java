/*
 * Provides the injector factory for a StartupConsentFragment under the startup consent component.
 * Each create call returns a new injector given the app component and that parent.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StartupConsentFragment shown in the activity of StartupConsentComponent.
 */
public final class StartupConsentFragmentProvider implements AndroidInjector.Factory<StartupConsentFragment> {
    public final AppComponent component;
    public final StartupConsentComponent parent;

    public StartupConsentFragmentProvider(AppComponent component, StartupConsentComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StartupConsentFragment> create(StartupConsentFragment instance) {
        // The fragment argument is not read. Both stored fields go to the injector, which is a
        // StartupConsentActivityMembersInjector.
        return new StartupConsentActivityMembersInjector(component, parent);
    }
}
