/*
 * Fills four fields of a TellUsAboutYouFragment from the app component, using the startup-consent
 * parent only for the activity its Navigator is bound to.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.TellUsAboutYouFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Injects a TellUsAboutYouFragment shown in the activity of the StartupConsentComponent.
 */
public final class TellUsAboutYouFragmentInjector implements AndroidInjector<TellUsAboutYouFragment> {
    public final AppComponent component;
    public final StartupConsentComponent parent;

    public TellUsAboutYouFragmentInjector(AppComponent component, StartupConsentComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(TellUsAboutYouFragment instance) {
        // Each injection builds a new Navigator bound to the parent's activity, passing the
        // account repository and four values read from the component's providers.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        // A new VisibilityTracker is made on every inject call.
        instance.doubleClickPrevent = new VisibilityTracker();
    }
}
