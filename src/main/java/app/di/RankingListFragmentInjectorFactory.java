/*
 * Creates the injector for a RankingListFragment from the AppComponent and the
 * AccountRegistrationSubcomponent held as dataModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productlist2.RankingListFragment;

public final class RankingListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dataModule;

    public RankingListFragmentInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dataModule) {
        this.component = component;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((RankingListFragment) instance).getClass();
        // A new OrderHistoryInjector is returned after the line above confirms a non-null
        // RankingListFragment; the fragment itself is not passed on.
        return new OrderHistoryInjector(component, dataModule);
    }
}
