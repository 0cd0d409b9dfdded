/*
 * Fills a StylingBookListFragment's fields. The navigator is built per injection around the
 * WebModule's activity; the managers and view model factory come from the AppComponent; the
 * visibility tracker is newly created.
 */
package di;

import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.renleria.StylingBookListFragment;

public final class StylingBookListFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebModule viewModule;

    public StylingBookListFragmentInjector(AppComponent component, WebModule viewModule) {
        this.component = component;
        this.viewModule = viewModule;
    }

    @Override
    public final void inject(Object instance) {
        StylingBookListFragment fragment = (StylingBookListFragment) instance;
        // This is the same Navigator construction as in FilterFragmentInjector, so a change to
        // Navigator's constructor must be matched here and in every other injector that builds
        // one.
        fragment.navigator = new Navigator(viewModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.addressManager = component.addressProvider.get();
        fragment.bagManager = component.bagProvider.get();
        fragment.configManager = component.configProvider.get();
        fragment.visibilityTracker = new VisibilityTracker();
    }
}
