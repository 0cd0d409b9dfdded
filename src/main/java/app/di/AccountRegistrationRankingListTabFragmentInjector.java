/*
 * Sets four fields of a RankingListTabFragment in the account-registration activity: two navigator
 * fields, one from the app component's config provider and one built around the parent's activity,
 * and the two analytics managers.
 */
package app.di;

import navigation.Navigator;
import app.productlist2.RankingListTabFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a RankingListTabFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationRankingListTabFragmentInjector implements AndroidInjector<RankingListTabFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationRankingListTabFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(RankingListTabFragment instance) {
        // navigator3 takes configProvider's value, the same provider the other injectors use for
        // networkStateObserver.
        instance.navigator3 = component.configProvider.get();
        // Constructed fresh for each fragment from parent.activity.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
