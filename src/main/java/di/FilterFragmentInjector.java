/*
 * Sets a FilterFragment's dependencies. These are a Navigator built on each injection around the
 * WebModule's activity, several managers and the view model factory from the AppComponent, and a
 * new VisibilityTracker.
 */
package di;

import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.filter.hint.FilterFragment;
import navigation.Navigator;

public final class FilterFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebModule viewModule;

    public FilterFragmentInjector(AppComponent component, WebModule viewModule) {
        this.component = component;
        this.viewModule = viewModule;
    }

    @Override
    public final void inject(Object instance) {
        FilterFragment fragment = (FilterFragment) instance;
        // The navigator is built first. It and addressManager below each call addressProvider.get
        // separately, so whether they hold one object depends on that provider's scope.
        fragment.navigator = new Navigator(viewModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        fragment.addressManager = component.addressProvider.get();
        fragment.bagManager = component.bagProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.configManager = component.configProvider.get();
        fragment.visibilityTracker = new VisibilityTracker();
    }
}
