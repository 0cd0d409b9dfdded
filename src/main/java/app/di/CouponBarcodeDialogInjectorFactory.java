/*
 * For each CouponBarcodeDialog, creates a CouponBarcodeDialogInjector bound to the stored
 * AppComponent; the WebLoginInjector constructor argument is not retained.
 */
package app.di;

import di.AppComponent;
import coupon2.CouponBarcodeDialog;
import dagger.android.AndroidInjector;

public final class CouponBarcodeDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CouponBarcodeDialogInjectorFactory(AppComponent component, WebLoginInjector module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    CouponBarcodeDialog f = (CouponBarcodeDialog) instance;
    // Null check: getClass() throws NullPointerException when instance is null.
    f.getClass();
    return new CouponBarcodeDialogInjector(component);
  }
}
