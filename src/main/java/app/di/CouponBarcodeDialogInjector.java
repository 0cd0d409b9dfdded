/*
 * Injects a CouponBarcodeDialog's view model factory from the app component's static map builder.
 * An instance that is not a CouponBarcodeDialog fails the cast with ClassCastException before
 * anything is set.
 */
package app.di;

import di.AppComponent;
import coupon2.CouponBarcodeDialog;
import dagger.android.AndroidInjector;
import app.environment.Environment2;

public final class CouponBarcodeDialogInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public CouponBarcodeDialogInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        CouponBarcodeDialog target = (CouponBarcodeDialog) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        Environment2 environment = this.appComponent.apiEndpointProvider.get();
    }
}
