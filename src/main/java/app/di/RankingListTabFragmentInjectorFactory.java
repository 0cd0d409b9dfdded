/*
 * Creates the injector for a RankingListTabFragment under the personalized-store scope, passing
 * the app component and PersonalizedStoreSubcomponent held since construction.
 */
package app.di;

import di.RankingListTabFragmentInjector;
import di.AppComponent;
import app.productlist2.RankingListTabFragment;
import dagger.android.AndroidInjector;

public final class RankingListTabFragmentInjectorFactory implements AndroidInjector.Factory<RankingListTabFragment> {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent module;

    public RankingListTabFragmentInjectorFactory(AppComponent component, PersonalizedStoreSubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<RankingListTabFragment> create(RankingListTabFragment instance) {
        instance.getClass();
        // The returned injector is a RankingListTabMembersInjector; getClass() above only guards
        // against a null fragment.
        return new RankingListTabMembersInjector(this.component, this.module);
    }
}
