/*
 * Injects a HomeFragment with config, bag and navigator values plus the view model factory. The
 * navigator comes from the NetworkModule and the rest from the AppComponent. A new
 * VisibilityTracker is made for each injection.
 */
package di;

import common.ApiClient;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import home.HomeFragment;

public final class HomeFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final NetworkModule networkModule;

    public HomeFragmentInjector(AppComponent component, NetworkModule networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final void inject(Object instance) {
        HomeFragment fragment = (HomeFragment) instance;
        ApiClient apiClient = component.apiProvider.get();
        // Stops a null fragment before any field is assigned, but the API provider call above has
        // already run by then.
        fragment.getClass(); // null check
        fragment.configManager = component.configProvider.get();
        fragment.visibilityTracker = new VisibilityTracker();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.navigator = networkModule.navigator();
        fragment.bagManager = component.bagProvider.get();
    }
}
