/*
 * Fills a RecentlyViewedFragment from the app component and the home activity subcomponent. It
 * holds the whole parent, reads the parent's activity on each inject call and builds a new
 * Navigator every time. The network observer and analytics come from component providers.
 */
package app.di;

import navigation.Navigator;
import app.productlist2.RecentlyViewedFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a RecentlyViewedFragment shown in the activity of the HomeActivitySubcomponent.
 */
public final class RecentlyViewedMembersInjector implements AndroidInjector<RecentlyViewedFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public RecentlyViewedMembersInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(RecentlyViewedFragment instance) {
        instance.networkStateObserver = component.configProvider.get();
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        // This value comes from the same addressProvider that supplies the Navigator's third
        // argument.
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
