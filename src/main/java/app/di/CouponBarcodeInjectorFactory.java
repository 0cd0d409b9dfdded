/*
 * Produces the injector for a CouponBarcodeDialog: create casts its argument and returns a
 * CouponBarcodeDialogInjector over the app component. The deep-link component given to the
 * constructor is not kept.
 */
package app.di;

import di.AppComponent;
import coupon2.CouponBarcodeDialog;
import dagger.android.AndroidInjector;

public final class CouponBarcodeInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CouponBarcodeInjectorFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    CouponBarcodeDialog output = (CouponBarcodeDialog) p;
    return new CouponBarcodeDialogInjector(component);
  }
}
