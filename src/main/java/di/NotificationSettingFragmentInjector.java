/*
 * Fills a NotificationSettingFragment's view model factory, navigator, config, address, auth and
 * API client fields. All values come from the AppComponent except the activity. The
 * WebLoginInjector supplies that activity to a Navigator created anew on every injection.
 */
package di;

import app.di.WebLoginInjector;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.settings.NotificationSettingFragment;

public final class NotificationSettingFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebLoginInjector sessionModule;

    public NotificationSettingFragmentInjector(AppComponent component, WebLoginInjector sessionModule) {
        this.component = component;
        this.sessionModule = sessionModule;
    }

    @Override
    public final void inject(Object instance) {
        NotificationSettingFragment fragment = (NotificationSettingFragment) instance;
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // Building the Navigator calls addressProvider, appDataProvider, apiProvider and
        // pushProvider. Two of those are called again below, for addressManager and apiClient.
        fragment.navigator = new Navigator(sessionModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        fragment.configManager = component.configProvider.get();
        fragment.addressManager = component.addressProvider.get();
        fragment.authManager = component.authProvider.get();
        fragment.apiClient = component.apiProvider.get();
    }
}
