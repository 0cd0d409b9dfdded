/*
 * Fills a RankingListTabFragment from the app component and the activity of the deep-link, home or
 * personalized-store subcomponent that built it. The constructors keep only that activity, so one
 * injector class serves all three screens. Each inject call makes a new Navigator bound to that
 * activity and pulls config, analytics and the view-model factory from the component.
 */
package app.di;

import navigation.Navigator;
import app.productlist2.RankingListTabFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import app.tasks2.BaseActivity;

/**
 * Injects a RankingListTabFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class RankingListTabMembersInjector implements AndroidInjector<RankingListTabFragment> {
    public final AppComponent component;
    /**
     * Copied from the parent at construction, so a later reassignment of the parent's activity
     * field is not seen here.
     */
    public final BaseActivity activity;

    public RankingListTabMembersInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public RankingListTabMembersInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public RankingListTabMembersInjector(AppComponent component, PersonalizedStoreSubcomponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override
    public void inject(RankingListTabFragment instance) {
        // The navigator3 field receives the config provider's value, not a Navigator.
        instance.navigator3 = component.configProvider.get();
        // A new Navigator is built per call, so fragments injected by the same injector do not
        // share one.
        instance.navigator = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
