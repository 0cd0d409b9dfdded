/*
 * Injects a CouponBarcodeDialog by setting its viewModelFactory, built by
 * AppComponent.buildClassInjectorMap from the held component.
 */
package app.di;

import app.environment.Environment2;
import coupon2.CouponBarcodeDialog;
import dagger.android.AndroidInjector;

public final class CouponBarcodeDialogInjector implements AndroidInjector {
  public final AppComponent component;

  public CouponBarcodeDialogInjector(AppComponent component) { this.component = component; }

  @Override
  public final void inject(Object instance) {
    // A non-CouponBarcodeDialog argument fails this cast with ClassCastException.
    final CouponBarcodeDialog f1 = (CouponBarcodeDialog) instance;
    AppComponent c = component;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    Environment2 e = c.cryptoProvider.get();
  }
}
