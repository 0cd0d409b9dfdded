/*
 * Injects a RecentlyViewedFragment: after the cast, it assigns a Navigator, two analytics
 * managers, a view model factory and a network state observer. All of these come from the app
 * component, except the Navigator's activity, which comes from the WebLoginInjector.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.productlist2.RecentlyViewedFragment;

public final class RecentlyViewedInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final WebLoginInjector webLoginInjector;

    public RecentlyViewedInjector(AppComponent appComponent, WebLoginInjector webLoginInjector) {
        this.appComponent = appComponent;
        this.webLoginInjector = webLoginInjector;
    }

    @Override
    public void inject(Object object) {
        RecentlyViewedFragment recentlyViewedFragment = (RecentlyViewedFragment) object;

        // Built with the same arguments that HomeActivitySubcomponent.createNavigator uses, but
        // over webLoginInjector.activity; each injection gets a new Navigator.
        recentlyViewedFragment.navigator = new Navigator(webLoginInjector.activity,
                AppComponent.provideAccountRepository(appComponent),
                appComponent.addressProvider.get(),
                appComponent.appDataProvider.get(),
                appComponent.currencyProvider.get(),
                appComponent.pushProvider.get());
        // addressProvider was already read once for the Navigator above; this is a second get()
        // call.
        recentlyViewedFragment.analyticsManager = appComponent.addressProvider.get();
        recentlyViewedFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        recentlyViewedFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        recentlyViewedFragment.networkStateObserver = appComponent.configProvider.get();
    }
}
