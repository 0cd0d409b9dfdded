/*
 * Injects a StylingBookListFragment. Its Navigator is bound to the activity of the
 * WebLoginInjector held as appModule, and its factory and analytics fields come from AppComponent
 * providers.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.renleria.StylingBookListFragment;

public final class StylingBookListFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebLoginInjector appModule;

    public StylingBookListFragmentInjector(AppComponent component, WebLoginInjector appModule) {
        this.component = component;
        this.appModule = appModule;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other type before a Navigator is built.
        StylingBookListFragment stylingBookListFragment = (StylingBookListFragment) instance;
        // Builds the Navigator inline with the same six arguments and order as
        // NativeLoginActivitySubcomponent.navigator(), but bound to appModule.activity.
        stylingBookListFragment.navigator = new Navigator(appModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        stylingBookListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // addressProvider feeds both analyticsManager and the Navigator's third argument through
        // separate get calls.
        stylingBookListFragment.analyticsManager = component.addressProvider.get();
        stylingBookListFragment.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
