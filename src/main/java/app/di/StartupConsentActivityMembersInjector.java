/*
 * Fills a StartupConsentFragment, not an activity, from the app component and the startup-consent
 * component. It sets a Navigator bound to that component's activity, the view-model factory, a
 * double-click preventer and an analytics manager.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentFragment;
import navigation.Navigator;
import dagger.android.AndroidInjector;

public final class StartupConsentActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final StartupConsentComponent module;


    public StartupConsentActivityMembersInjector(AppComponent component, StartupConsentComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // Any other class throws ClassCastException. A null instance passes the cast and fails at
        // the navigator write.
        StartupConsentFragment castedInstance = (StartupConsentFragment) instance;
        castedInstance.navigator = new Navigator(
            module.activity,
            AppComponent.provideAccountRepository(component),
            component.addressProvider.get(),
            component.appDataProvider.get(),
            component.apiProvider.get(),
            component.pushProvider.get()
        );
        castedInstance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // A new VisibilityTracker on each inject call, so every injected fragment gets its own
        // tracker object.
        castedInstance.doubleClickPreventer = new VisibilityTracker();
        component.createProductSearcher();
        castedInstance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
