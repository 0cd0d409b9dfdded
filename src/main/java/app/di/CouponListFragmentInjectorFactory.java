/*
 * Creates the injector for a CouponListFragment from the AppComponent and the WebLoginInjector
 * kept as appModule.
 */
package app.di;

import di.AppComponent;
import coupon2.CouponListFragment;
import dagger.android.AndroidInjector;

public final class CouponListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebLoginInjector appModule;

    public CouponListFragmentInjectorFactory(AppComponent component, WebLoginInjector appModule) {
        this.component = component;
        this.appModule = appModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CouponListFragment) instance).getClass();
        // Returns a new PaymentInjector each time, after the line above has checked that the
        // instance is a non-null CouponListFragment.
        return new PaymentInjector(component, appModule);
    }
}
