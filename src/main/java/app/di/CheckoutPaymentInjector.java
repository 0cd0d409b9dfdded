/*
 * Injects an app.message3.MessageListFragment with a newly built Navigator, analytics managers,
 * the view model factory, an endpoint, a network state observer, a VisibilityTracker and a feature
 * flags configuration, drawing on the AppComponent and the activity held by a WebLoginInjector.
 */
package app.di;

import di.AppComponent;
import payment2.CardListFragment;
import app.config.VisibilityTracker;
import navigation.Navigator;

public final class CheckoutPaymentInjector implements dagger.android.AndroidInjector
{
    public final WebLoginInjector paymentModule;
    public final AppComponent appComponent;

    public CheckoutPaymentInjector(AppComponent appComponent, WebLoginInjector module) {
        this.appComponent = appComponent;
        this.paymentModule = module;
    }

    @Override
    public final void inject(Object o) {
        app.message3.MessageListFragment cardListFragment = (app.message3.MessageListFragment) o;
        AppComponent appComponent = this.appComponent;
        // The Navigator takes the WebLoginInjector's activity plus the account repository and four
        // provider values from the AppComponent; it is created anew per injection, not shared.
        cardListFragment.navigator = new Navigator(this.paymentModule.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        cardListFragment.analyticsManager = appComponent.addressProvider.get();
        cardListFragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        cardListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        cardListFragment.endpoint = appComponent.apiEndpointProvider.get();
        cardListFragment.networkStateObserver = appComponent.configProvider.get();
        cardListFragment.doubleClickPreventer = new VisibilityTracker();
        // apiProvider also supplied a Navigator argument above; here a separate get() call fills
        // featureFlagsConfiguration.
        cardListFragment.featureFlagsConfiguration = appComponent.apiProvider.get();
    }
}
