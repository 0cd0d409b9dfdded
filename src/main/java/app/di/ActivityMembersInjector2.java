/*
 * Fills a StylingBookListFragment, despite the class name mentioning an activity. It uses the app
 * component and the account-registration subcomponent it was built with. Each inject call builds a
 * new Navigator from the subcomponent's activity and five values from the app component. It then
 * adds a view-model factory and two analytics managers.
 */
package app.di;

import di.AppComponent;
import app.renleria.StylingBookListFragment;
import navigation.Navigator;
import dagger.android.AndroidInjector;

public final class ActivityMembersInjector2 implements AndroidInjector {
    public final AccountRegistrationSubcomponent subcomponent;
    public final AppComponent component;


    public ActivityMembersInjector2(AppComponent component, AccountRegistrationSubcomponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException. A null instance passes the cast and fails at
        // the first field write.
        StylingBookListFragment castedInstance = (StylingBookListFragment) instance;
        castedInstance.navigator = new Navigator(
            subcomponent.activity,
            AppComponent.provideAccountRepository(component),
            component.addressProvider.get(),
            component.appDataProvider.get(),
            component.apiProvider.get(),
            component.pushProvider.get()
        );
        // Rebuilt on every call by the static AppComponent.buildClassInjectorMap instead of being
        // read from a provider.
        castedInstance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        castedInstance.analyticsManager = component.addressProvider.get();
        castedInstance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
