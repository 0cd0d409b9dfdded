/*
 * Supplies RankingListTabFragment injectors in the web login activity; create returns a new
 * RankingListTabFragmentInjector, taken from the di package, built from the app component and the
 * WebLoginInjector parent.
 */
package app.di;

import di.RankingListTabFragmentInjector;
import app.productlist2.RankingListTabFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a RankingListTabFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginRankingListTabFragmentProvider implements AndroidInjector.Factory<RankingListTabFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginRankingListTabFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<RankingListTabFragment> create(RankingListTabFragment instance) {
        // The fragment is not read, so a null is not rejected at this step.
        return new RankingListTabFragmentInjector(component, parent);
    }
}
