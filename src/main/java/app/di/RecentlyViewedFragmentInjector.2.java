/*
 * Injects a RecentlyViewedFragment with five fields: the navigator from the
 * DeepLinkActivityComponent, and two analytics managers, the view-model factory and the
 * network-state observer from the app component.
 */
package app.di;

import app.productlist2.RecentlyViewedFragment;
import dagger.android.AndroidInjector;

public final class RecentlyViewedFragmentInjector implements AndroidInjector<RecentlyViewedFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public RecentlyViewedFragmentInjector(AppComponent component, DeepLinkActivityComponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(RecentlyViewedFragment instance) {
        // The navigator is created through the deep-link activity component on each inject call,
        // not taken from an app-wide provider.
        instance.navigator = this.module.createFragmentInjector();
        instance.analyticsManager = this.component.addressProvider.get();
        instance.firebaseAnalyticsManager = this.component.bagProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        instance.networkStateObserver = this.component.configProvider.get();
    }
}
