/*
 * Fills an AccountSettingFragment's fields from the app component and from an
 * AccountRegistrationSubcomponent, whose activity anchors the Navigator built on each inject call.
 * The fragment also gets a network observer, a new VisibilityTracker, a view-model factory and a
 * settingsRouter.
 */
package app.di;

import di.AppComponent;
import app.config.SiteConfig;
import app.config.VisibilityTracker;
import account.AccountSettingFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class FragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final AccountRegistrationSubcomponent serviceComponent;

    @Override
    public final void inject(Object instance) {
        AccountSettingFragment fragment = (AccountSettingFragment) instance;
        AppComponent component = this.appComponent;
        SiteConfig siteConfig = component.apiProvider.get();
        fragment.networkStateObserver = component.configProvider.get();
        // A new tracker per injection, so fragments never share its state.
        fragment.doubleClickPreventer = new VisibilityTracker();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // Built after the view-model factory from the serviceComponent's activity, the app
        // component's account repository, and the address, app data, api and push providers.
        fragment.navigator = new Navigator(this.serviceComponent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        // settingsRouter receives the value from bagProvider.
        fragment.settingsRouter = component.bagProvider.get();
    }

    public FragmentInjector(AppComponent appComponent, AccountRegistrationSubcomponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }
}
