/*
 * Creates a ProductBottomSheetFragmentInjector for each ProductBottomSheetFragment; although the
 * WebLoginInjector is stored in module, create passes only the AppComponent to the new injector.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class ProductBottomSheetFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector module;

  public ProductBottomSheetFragmentInjectorFactory(AppComponent component, WebLoginInjector module) {
      this.component = component; this.module = module; }

  @Override
  public final AndroidInjector create(Object instance) {
    ProductBottomSheetFragment f = (ProductBottomSheetFragment) instance;
    // getClass() throws NullPointerException when instance is null.
    f.getClass();
    return new ProductBottomSheetFragmentInjector(component);
  }
}
