/*
 * Returns a new ErrorToUnitMapper as the injector for each ProductParentFragment; the factory
 * holds no fields and builds the mapper with no arguments.
 */
package app.di;

import app.product2.ProductParentFragment;
import dagger.android.AndroidInjector;

public final class ProductParentFragmentInjectorFactory implements AndroidInjector.Factory {
  public ProductParentFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponent observer) { }

  @Override
  public final AndroidInjector create(Object instance) {
    ProductParentFragment f = (ProductParentFragment) instance;
    // Throws NullPointerException for a null instance.
    f.getClass();
    return new ErrorToUnitMapper();
  }
}
