package app.di;

import di.AppComponent;
import app.environment.Environment;
import app.environment.Environment2;
import coupon2.CouponBarcodeDialog;
import dagger.android.AndroidInjector;

public final class MembersInjector19 implements AndroidInjector {
  public final AppComponent component;

  public MembersInjector19(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // A wrong type fails here with ClassCastException.
    CouponBarcodeDialog target = ((CouponBarcodeDialog)instance);
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    Environment environment = component.cryptoProvider.get();
  }
}
