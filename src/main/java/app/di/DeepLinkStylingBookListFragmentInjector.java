/*
 * Fills a StylingBookListFragment with a Navigator bound to the deep-link activity, the view-model
 * factory map and two objects from the app component's providers.
 */
package app.di;

import navigation.Navigator;
import app.renleria.StylingBookListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a StylingBookListFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class DeepLinkStylingBookListFragmentInjector implements AndroidInjector<StylingBookListFragment> {
    public final AppComponent component;
    /**
     * Used only for its activity, which is read on each inject call.
     */
    public final DeepLinkActivityComponent parent;

    public DeepLinkStylingBookListFragmentInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(StylingBookListFragment instance) {
        // A new Navigator on each inject call, built from the parent's activity, the account
        // repository and four app-component providers.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
