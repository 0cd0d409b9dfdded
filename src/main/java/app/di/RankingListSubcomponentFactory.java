/*
 * Factory that answers RankingListFragment requests in the home activity with a
 * HomeRankingListInjector built from the app component and HomeActivitySubcomponent.
 */
package app.di;

import app.productlist2.RankingListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a RankingListFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class RankingListSubcomponentFactory implements AndroidInjector.Factory<RankingListFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public RankingListSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<RankingListFragment> create(RankingListFragment instance) {
        // The fragment is ignored and not null-checked, and each call returns a new injector.
        return new HomeRankingListInjector(component, parent);
    }
}
