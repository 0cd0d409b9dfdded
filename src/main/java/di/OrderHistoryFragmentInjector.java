/*
 * Sets an OrderHistoryFragment's navigator, view model factory and its address, bag and config
 * managers. The navigator is a Navigator constructed per injection around the WebLoginInjector's
 * activity; everything else comes from the AppComponent.
 */
package di;

import dagger.android.AndroidInjector;
import navigation.Navigator;
import order.OrderHistoryFragment;

public final class OrderHistoryFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebLoginInjector sessionModule;

    public OrderHistoryFragmentInjector(AppComponent component, WebLoginInjector sessionModule) {
        this.component = component;
        this.sessionModule = sessionModule;
    }

    @Override
    public final void inject(Object instance) {
        OrderHistoryFragment fragment = (OrderHistoryFragment) instance;
        // The Navigator arguments are positional in a fixed order: activity, account repository,
        // then the address, app data, API and push provider values.
        fragment.navigator = new Navigator(sessionModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.addressManager = component.addressProvider.get();
        fragment.bagManager = component.bagProvider.get();
        fragment.configManager = component.configProvider.get();
    }
}
