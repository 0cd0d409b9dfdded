/*
 * Validates a CouponBarcodeDialog and returns a new CouponBarcodeDialogInjector holding only the
 * app component.
 */
package app.di;

import di.AppComponent;
import coupon2.CouponBarcodeDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CouponBarcodeSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CouponBarcodeSubcomponentFactory(AppComponent component,
      HomeActivitySubcomponent dependencies) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, before any injector
    // exists.
    Objects.requireNonNull((CouponBarcodeDialog) instance);
    return new CouponBarcodeDialogInjector(component);
  }
}
