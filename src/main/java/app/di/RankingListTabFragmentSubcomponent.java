/*
 * Factory that answers RankingListTabFragment requests in the account-registration activity with
 * an injector built from the app component and AccountRegistrationSubcomponent.
 */
package app.di;

import app.productlist2.RankingListTabFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a RankingListTabFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class RankingListTabFragmentSubcomponent implements AndroidInjector.Factory<RankingListTabFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public RankingListTabFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<RankingListTabFragment> create(RankingListTabFragment instance) {
        // The fragment is not passed on or null-checked. Each call builds a new injector for the
        // same parent.
        return new AccountRegistrationRankingListTabFragmentInjector(component, parent);
    }
}
