/*
 * Produces the injector for a ProductBottomSheetFragment: create casts its argument, then returns
 * a ProductBottomSheetFragmentInjector built from the app component.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class ProductBottomSheetInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent dependency;

  public ProductBottomSheetInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // The cast throws ClassCastException for an argument of any other type, so a factory paired
    // with the wrong object fails before an injector exists.
    ProductBottomSheetFragment output = (ProductBottomSheetFragment) p;
    // The product sheet needs only the app component; dependency is kept but not used.
    return new ProductBottomSheetFragmentInjector(component);
  }
}
