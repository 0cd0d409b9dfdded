/*
 * Injects a StylingListFragment through its BaseMenuFragment fields: a Navigator, two analytics
 * managers and the view model factory, all drawn from the AppComponent except the activity taken
 * from the held AccountRegistrationSubcomponent.
 */
package app.di;

import di.AppComponent;
import app.menu2.BaseMenuFragment;
import app.renleria.StylingListFragment;
import navigation.Navigator;

public final class BrowseInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final AccountRegistrationSubcomponent browseModule;

    public BrowseInjector(AppComponent appComponent, AccountRegistrationSubcomponent browseModule) {
        this.appComponent = appComponent;
        this.browseModule = browseModule;
    }

    @Override
    public final void inject(Object t) {
        // The cast demands StylingListFragment even though the variable is typed BaseMenuFragment,
        // so other BaseMenuFragment subclasses are rejected with ClassCastException.
        BaseMenuFragment fragment = (StylingListFragment) t;
        AppComponent appComponent = this.appComponent;

        fragment.navigator = new Navigator(this.browseModule.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        fragment.analyticsManager = appComponent.addressProvider.get();
        fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
