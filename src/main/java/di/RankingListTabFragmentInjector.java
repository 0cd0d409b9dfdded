/*
 * Sets a RankingListTabFragment's navigator, analytics fields, view model factory and navigator3.
 * The navigator is a new Navigator around the WebLoginInjector's activity; the other values come
 * from the AppComponent.
 */
package di;

import app.di.WebLoginInjector;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.productlist2.RankingListTabFragment;

public final class RankingListTabFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebLoginInjector sessionModule;

    public RankingListTabFragmentInjector(AppComponent component, WebLoginInjector sessionModule) {
        this.component = component;
        this.sessionModule = sessionModule;
    }

    @Override
    public final void inject(Object instance) {
        RankingListTabFragment fragment = (RankingListTabFragment) instance;
        fragment.navigator = new Navigator(sessionModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        // The two analytics fields are filled from addressProvider and bagProvider, the same
        // providers that the address and bag manager fields use in other injectors here.
        fragment.analyticsManager = component.addressProvider.get();
        fragment.firebaseAnalyticsManager = component.bagProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.navigator3 = component.configProvider.get();
    }
}
