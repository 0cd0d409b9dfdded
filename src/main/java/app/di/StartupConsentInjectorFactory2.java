/*
 * Creates the injector for a TellUsAboutYouFragment within the startup-consent scope, passing the
 * app component and the StartupConsentComponent given at construction to a new
 * TellUsAboutYouFragmentInjector.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.TellUsAboutYouFragment;
import dagger.android.AndroidInjector;

public final class StartupConsentInjectorFactory2 implements AndroidInjector.Factory<TellUsAboutYouFragment> {
    public final AppComponent component;
    public final StartupConsentComponent module;

    public StartupConsentInjectorFactory2(AppComponent component, StartupConsentComponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<TellUsAboutYouFragment> create(TellUsAboutYouFragment instance) {
        // Only a null check touches the fragment; it is not handed to the injector.
        instance.getClass();
        return new TellUsAboutYouFragmentInjector(this.component, this.module);
    }
}
