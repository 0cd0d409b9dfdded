/*
 * Injects a CouponListFragment with a network state observer, a new VisibilityTracker, the view
 * model factory and a Navigator, using the AppComponent and the activity held by a
 * WebLoginInjector.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import coupon2.CouponListFragment;
import navigation.Navigator;

public final class PaymentInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final WebLoginInjector paymentModule;

    public PaymentInjector(AppComponent appComponent, WebLoginInjector paymentModule) {
        this.appComponent = appComponent;
        this.paymentModule = paymentModule;
    }

    @Override
    public final void inject(Object t) {
        CouponListFragment fragment = (CouponListFragment) t;
        AppComponent appComponent = this.appComponent;

        fragment.networkStateObserver = appComponent.configProvider.get();
        fragment.doubleClickPreventer = new VisibilityTracker();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        // The Navigator is assigned last but built like the one in CheckoutPaymentInjector: the
        // WebLoginInjector's activity, the account repository and four provider values.
        fragment.navigator = new Navigator(this.paymentModule.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
    }
}
