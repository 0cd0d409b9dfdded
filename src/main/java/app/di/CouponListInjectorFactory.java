/*
 * Supplies CouponListFragment's injector: create casts the argument to CouponListFragment and
 * returns a new CouponListFragmentInjector over the app component and home activity subcomponent
 * held from construction.
 */
package app.di;

import di.AppComponent;
import coupon2.CouponListFragment;
import dagger.android.AndroidInjector;

public final class CouponListInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final HomeActivitySubcomponent homeActivitySubcomponent;

    public CouponListInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponent = homeActivitySubcomponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        // Another argument type fails here with ClassCastException.
        CouponListFragment couponListFragment = (CouponListFragment) object;

        return new CouponListFragmentInjector(appComponent, homeActivitySubcomponent);
    }
}
