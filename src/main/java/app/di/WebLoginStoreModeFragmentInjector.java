/*
 * Fills seven members of a StoreModeFragment in the web login activity. Two are created on each
 * injection, the Navigator around module.activity and a VisibilityTracker; the other five come
 * from the app component's providers and its view model factory helper.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.dialog.StoreModeFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Fills a StoreModeFragment shown in the web login activity; a new Navigator and tracker per
 * injection.
 */
public final class WebLoginStoreModeFragmentInjector implements AndroidInjector<StoreModeFragment> {
    public final AppComponent component;
    public final WebLoginInjector module;

    public WebLoginStoreModeFragmentInjector(AppComponent component, WebLoginInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(StoreModeFragment instance) {
        instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.networkStateObserver = component.configProvider.get();
        // A new VisibilityTracker per injection, so no two fragments share one.
        instance.doubleClickPreventer = new VisibilityTracker();
        // pushProvider also feeds the Navigator above, so it is asked twice per injection.
        instance.paymentHelper = component.pushProvider.get();
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
