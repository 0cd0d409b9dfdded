/*
 * Injects a RankingListFragment with a Navigator bound to the held
 * AccountRegistrationSubcomponent's activity, the view model factory and analytics manager from
 * the AppComponent, and a VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import navigation.Navigator;
import app.productlist2.RankingListFragment;

public final class OrderHistoryInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final AccountRegistrationSubcomponent orderModule;

    public OrderHistoryInjector(AppComponent appComponent, AccountRegistrationSubcomponent orderModule) {
        this.appComponent = appComponent;
        this.orderModule = orderModule;
    }

    @Override
    public final void inject(Object t) {
        RankingListFragment fragment = (RankingListFragment) t;
        AppComponent appComponent = this.appComponent;

        // The Navigator is constructed per injection from the subcomponent's activity, the account
        // repository and four values fetched from AppComponent providers; addressProvider is
        // queried again below for analyticsManager.
        fragment.navigator = new Navigator(this.orderModule.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        fragment.analyticsManager = appComponent.addressProvider.get();
        fragment.doubleClickPreventer = new VisibilityTracker();
    }
}
