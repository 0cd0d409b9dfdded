/*
 * Fills a RankingListFragment from the app component and the personalized-store subcomponent,
 * reading that subcomponent's activity on each inject call. Every call creates a new Navigator and
 * a new VisibilityTracker. The view-model factory is rebuilt from the component, and analytics
 * comes from addressProvider.
 */
package app.di;

import di.AppComponent;
import app.productlist2.RankingListFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;
import navigation.Navigator;

/**
 * Fills a RankingListFragment shown in the personalized store activity.
 */
public final class RankingListInjector implements AndroidInjector<RankingListFragment> {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent module;

    public RankingListInjector(AppComponent component, PersonalizedStoreSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(RankingListFragment instance) {
        // The Navigator is bound to the personalized-store activity as it stands when inject runs.
        instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        // A new tracker per call, so fragment instances never share one.
        instance.doubleClickPreventer = new VisibilityTracker();
    }
}
