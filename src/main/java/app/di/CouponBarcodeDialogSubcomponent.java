/*
 * Builds injectors for CouponBarcodeDialog. Each create call returns a new
 * CouponBarcodeDialogInjector made from the app component alone, so neither the dialog passed in
 * nor the stored parent affects what it injects.
 */
package app.di;

import coupon2.CouponBarcodeDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CouponBarcodeDialog shown in the activity of AccountRegistrationSubcomponent.
 */
public final class CouponBarcodeDialogSubcomponent implements AndroidInjector.Factory<CouponBarcodeDialog> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public CouponBarcodeDialogSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CouponBarcodeDialog> create(CouponBarcodeDialog instance) {
        return new CouponBarcodeDialogInjector(component);
    }
}
