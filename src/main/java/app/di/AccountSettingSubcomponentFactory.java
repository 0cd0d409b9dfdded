package app.di;

import account.AccountSettingFragment;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import di.AppComponent;
import javax.inject.Provider;

/**
 * Serves AccountSettingFragment in HomeActivity. Each get() makes a new factory; its injector fills
 * the fragment the way the deep-link component's does, with the home activity's navigator.
 */
public final class AccountSettingSubcomponentFactory implements Provider<Object> {
    public final HomeActivitySubcomponent parent;

    public AccountSettingSubcomponentFactory(HomeActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<AccountSettingFragment>) instance -> fragment -> {
            AppComponent component = parent.component;
            fragment.networkStateObserver = component.configProvider.get();
            // A new tracker per injection, never shared.
            fragment.doubleClickPreventer = new VisibilityTracker();
            fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
            fragment.navigator = parent.createNavigator();
            fragment.settingsRouter = component.bagProvider.get();
        };
    }
}
